/*
 * Five fixed ranks with values 0 to 4, listed in ALL so that ALL[n].value equals n; the public
 * constructor can also create ranks that are not in ALL.
 */
package app.bound;

public class Rank {

    public static final Rank RANK_0=new Rank(0);
    public static final Rank RANK_1=new Rank(1);
    public static final Rank RANK_2=new Rank(2);
    public static final Rank RANK_3=new Rank(3);
    public static final Rank RANK_4=new Rank(4);

    public static final Rank[] ALL=new Rank[]{RANK_0
            ,RANK_1
            ,RANK_2
            ,RANK_3
            ,RANK_4};
    public final int value;

    public Rank(int value) {
        this.value = value;
    }

}
