/*
 * Holds a user's credit quotas as long values. There is a total quota and an available quota, and
 * for IC and magnetic cards each there is a quota, an available quota and a single-transaction
 * limit. Nothing here computes or checks a relation between them. For example, the total is never
 * recomputed from the IC and magnetic quotas.
 */
package com.yf.module_bean.generaluser.home;

public class UserQuotaQueryBean {
    /**
     * Each field is 0 when unset, and that cannot be told apart from a real zero quota.
     * Declaration order has no effect, since this class writes nothing positionally.
     */
    private long creditIcAvailableQuota;
    private long creditIcSingleLimit;
    private long creditMagneticSingleLimit;
    private long creditMagneticAvailableQuota;
    private long creditMagneticQuota;
    private long creditTotalQuota;
    private long creditIcQuota;
    private long creditAvailableQuota;

    public long getCreditAvailableQuota() {
        return creditAvailableQuota;
    }

    public long getCreditIcAvailableQuota() {
        return creditIcAvailableQuota;
    }

    public long getCreditIcQuota() {
        return creditIcQuota;
    }

    public long getCreditIcSingleLimit() {
        return creditIcSingleLimit;
    }

    public long getCreditMagneticAvailableQuota() {
        return creditMagneticAvailableQuota;
    }

    public long getCreditMagneticQuota() {
        return creditMagneticQuota;
    }

    public long getCreditMagneticSingleLimit() {
        return creditMagneticSingleLimit;
    }

    public long getCreditTotalQuota() {
        return creditTotalQuota;
    }

    public void setCreditAvailableQuota(long creditAvailableQuota) {
        this.creditAvailableQuota = creditAvailableQuota;
    }

    public void setCreditIcAvailableQuota(long creditIcAvailableQuota) {
        this.creditIcAvailableQuota = creditIcAvailableQuota;
    }

    public void setCreditIcQuota(long creditIcQuota) {
        this.creditIcQuota = creditIcQuota;
    }

    public void setCreditIcSingleLimit(long creditIcSingleLimit) {
        this.creditIcSingleLimit = creditIcSingleLimit;
    }

    public void setCreditMagneticAvailableQuota(long creditMagneticAvailableQuota) {
        this.creditMagneticAvailableQuota = creditMagneticAvailableQuota;
    }

    public void setCreditMagneticQuota(long creditMagneticQuota) {
        this.creditMagneticQuota = creditMagneticQuota;
    }

    public void setCreditMagneticSingleLimit(long creditMagneticSingleLimit) {
        this.creditMagneticSingleLimit = creditMagneticSingleLimit;
    }

    public void setCreditTotalQuota(long creditTotalQuota) {
        this.creditTotalQuota = creditTotalQuota;
    }
}
