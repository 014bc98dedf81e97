/*
 * Abstract OneDReader base that holds fixed-size working arrays for pattern detection: eight
 * counts and four-slot arrays for pattern counts, centers, weights, pair counts and pair totals.
 * Static helpers adjust a count at the lowest or highest weight, check whether counts fall in an
 * accepted ratio and spread, and pick the first pattern that matches. The getters return the
 * arrays themselves, so callers share and can change this state.
 */
package app.pattern;

import com.google.zxing.oned.OneDReader;

import com.google.zxing.NotFoundException;

/** Base class collecting auxiliary information for pattern detection. */
public abstract class PatternStats extends OneDReader {

    //频率
    public final int[] counts = new int[8];

    //每种情况有多少种
    public final int[] patternCounts = new int[4];

    public final float[] centers = new float[4];

    //权重
    public final float[] weights = new float[4];

    /**
     * counts has 8 slots, so this and pairTotals get 4, one per pair of counts.
     */
    public final int[] pairCounts = new int[counts.length / 2];

    public final int[] pairTotals = new int[counts.length / 2];

    /**
     * 减去权重中最小的下标上面的值
     * */
    public static void decrementMin(int[] ints, float[] floats) {
        // Scans floats only up to ints.length, so floats must be at least that long; ties keep the
        // earliest index. With weights {0.3, 0.1, 0.1, 0.5}, index 1 is decremented.
        int minIndex = 0;
        float minWeight = floats[0];
        for (int i = 1; i < ints.length; i++) {
            float weight = floats[i];
            if (weight < minWeight) {
                minIndex = i;
                minWeight = weight;
            }
        }
        ints[minIndex]--;
    }

    /**
     * 最大的下标 加一
     * */
    public static void incrementMax(int[] ints, float[] floats) {
        // Mirror of decrementMin: ties keep the earliest index; weights {0.2, 0.9, 0.9, 0.1}
        // increment index 1.
        int maxIndex = 0;
        float maxWeight = floats[0];
        for (int i = 1; i < ints.length; i++) {
            float weight = floats[i];
            if (weight > maxWeight) {
                maxIndex = i;
                maxWeight = weight;
            }
        }
        ints[maxIndex]++;
    }

    /**
     * 判断比例是否在合法范围内
     * */
    public static boolean isRatioValid(int[] ints) {
        // The ratio uses only the first four entries. For {4,4,1,1}, 8/10 = 0.8 passes; for
        // {5,5,2,1}, 10/13 ≈ 0.769 fails.
        int firstTwoTotal = ints[0] + ints[1];
        int total = firstTwoTotal + ints[2] + ints[3];

        // When all four are zero, 0f/0 gives NaN, every comparison is false, and the method
        // returns false.
        float ratio = (float) firstTwoTotal / total;
        if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
            return false;
        }

        // The spread check covers the whole array: the largest must be under ten times the
        // smallest, so {4,4,1,1} passes but min 1 with max 10 fails.
        int minCount = Integer.MAX_VALUE;
        int maxCount = Integer.MIN_VALUE;
        for (int count:ints) {
            if (count > maxCount) {
                maxCount = count;
            }
            if (count < minCount) {
                minCount = count;
            }
        }
        // 最大的是 最小的10倍之内
        if (maxCount >= minCount * 10) {
            return false;
        }

        return true;
    }

    /**
     * 找到符合的规则
     * */
    public static int findMatchingPattern(int[] counts, int[][] patterns) throws NotFoundException {
        // The first passing index wins, so pattern order settles multiple matches; if none passes,
        // NotFoundException.getNotFoundInstance() is thrown.
        for (int i = 0; i < patterns.length; i++) {
            // Each pattern is compared with a per-element variance limit of 0.45 and accepted only
            // when the overall variance is under 0.2.
            if (OneDReader.patternMatchVariance(counts, patterns[i], 0.45f) < 0.2f) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * The getters return the live arrays, not copies.
     */
    public final int[] getCounts() {
        return counts;
    }

    public final int[] getPatternCounts() {
        return patternCounts;
    }

    public final int[] getPairTotals() {
        return pairTotals;
    }

    public final float[] getWeights() {
        return weights;
    }

    public final int[] getPairCounts() {
        return pairCounts;
    }

    public final float[] getCenters() {
        return centers;
    }


    public PatternStats() {

    }
}
