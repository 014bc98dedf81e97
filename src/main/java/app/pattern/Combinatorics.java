package app.pattern;

public final class Combinatorics {

    private Combinatorics() {}

    /**
     * @param n 总数
     * @param k k个数
     * Returns n choose k, the number of ways to choose k items from n items. Somewhat optimized so
     * that it tries to avoid overflow.
     * 在0-n中取k个的 共有几种方法，尽量避免整数溢出
     * */
    public static int combinations(int n, int k) {
        int mn;
        int mk;
        // mk is the smaller of k and n-k, and exactly mk multiplications run. For n=5, k=2: 5/1=5,
        // then 5*4/2=10.
        if (n - k > k) {
            mn = n - k;
            mk = k;
        } else {
            mn = k;
            mk = n - k;
        }
        int vnk = 1;
        int i = 1;
        // Multiplies by n and divides by i alternately to keep the intermediate value small.
        while (n > mn) {
            vnk *= n;
            if (i <= mk) {
                vnk /= i;
                i++;
            }
            n--;
        }
        // Each step holds an exact binomial, so no division truncates; with 0 <= k <= n this loop
        // never runs.
        while (i <= mk) {
            vnk /= i;
            i++;
        }
        return vnk;
    }

    /**
     * @param counts 每个指标的数量
     * @param m 阈值，大于它的取法会被减去
     * @param needLowerBound 为true时在位掩码为0时额外减去一部分组合数
     * */
    public static int countCombinations(int[] counts, int m, boolean needLowerBound) {
        // Total count.
        int n = 0;
        for (int count : counts) n = n + count;

        int out = 0;
        // 位掩码
        int previousIndices = 0;

        int length = counts.length;
        for (int i = 0; i < length - 1; i++) {
            int adjustedSecondFactorInitial = 1 << i;
            // Bit i is set before the first choice and cleared after each one. The compensation
            // below therefore skips numInd0 == 1, and it needs every earlier count to be at least
            // 2.
            previousIndices = previousIndices | adjustedSecondFactorInitial;

            // Loops over all possible choices for numInd_i.
            int numInd0;
            for (numInd0 = 1; numInd0 < counts[i]; numInd0++) {
                int nLessInd0 = n - numInd0;
                int p = nLessInd0 - 1;

                int lengthLessInd1 = length - i;
                int lengthLessInd2 = lengthLessInd1 - 1;
                int lengthLessInd3 = lengthLessInd2 - 1;
                int pC_LengthLessInd3 = combinations(p, lengthLessInd3);

                // Compensates for the lower bounding.
                if (needLowerBound && (previousIndices == 0)) {
                    int specialP = nLessInd0 - lengthLessInd1;
                    if (nLessInd0 - lengthLessInd2 >= lengthLessInd2) {
                        int pC_LengthLessInd2 = combinations(specialP, lengthLessInd3);
                        pC_LengthLessInd3 -= pC_LengthLessInd2;
                    }
                }

                // With four or more elements left, this subtracts choices where a later element
                // exceeds m; otherwise it checks only the single remaining choice.
                if (lengthLessInd2 > 1) {
                    int kTimes = length - i - 1;
                    int sumDistributionOfRemaining = 0;
                    for (int k = nLessInd0 - lengthLessInd3; k > m; k--) {
                        int nLessIndLessK = nLessInd0 - k - 1;
                        int lengthLessThree = length - i - 3;
                        sumDistributionOfRemaining += combinations(nLessIndLessK, lengthLessThree);
                    }
                    pC_LengthLessInd3 -= kTimes * sumDistributionOfRemaining;
                } else {
                    if (nLessInd0 > m) {
                        pC_LengthLessInd3--;
                    }
                }

                out += pC_LengthLessInd3;
                previousIndices &= ~adjustedSecondFactorInitial;
            }
            // For a positive count, numInd0 now equals counts[i], so n becomes the total of the
            // later elements.
            n -= numInd0;
        }
        return out;
    }
}
