/*
 * Unchecked exception with an optional detail message passed to RuntimeException's constructor.
 */
package app.error;

/**
 * 描述:运行时异常
 */

public final class ApiException2 extends RuntimeException {

    private static final long serialVersionUID = 8517344746016032542L;

    public ApiException2() {
    }

    public ApiException2(String detailMessage) {
        super(detailMessage);
    }
}
