/*
 * Defines a fixed, ordered set of open and closed boundaries with indexes 0 to 10. A boundary can
 * be compared with another, stepped forward to its closed form or stepped back to its open form.
 * next() and previous() look up neighbours in ALL by index, so reordering ALL changes their
 * results.
 */
package app.bound;

public class Boundary {

    public static final Boundary ZERO_OPEN=new Boundary(0,false);
    public static final Boundary ZERO_CLOSED=new Boundary(1,true);
    public static final Boundary ONE_OPEN=new Boundary(2,false);
    public static final Boundary ONE_CLOSED=new Boundary(3,true);
    public static final Boundary TWO_OPEN=new Boundary(4,false);
    public static final Boundary TWO_CLOSED=new Boundary(5,true);
    public static final Boundary THREE_OPEN=new Boundary(6,false);
    public static final Boundary THREE_CLOSED=new Boundary(7,true);
    public static final Boundary FOUR_OPEN=new Boundary(8,false);
    public static final Boundary FOUR_CLOSED=new Boundary(9,true);

    public static final Boundary TEN_OPEN=new Boundary(10,false);
    /**
     * Shares index 10 with TEN_OPEN but sits at position 11 in ALL, so TEN_OPEN.next() reaches it
     * as ALL[11].
     */
    public static final Boundary TEN_CLOSED=new Boundary(10,true);

    public static final Boundary[] ALL=new Boundary[]{ZERO_OPEN,ZERO_CLOSED
            ,ONE_OPEN,ONE_CLOSED
            ,TWO_OPEN,TWO_CLOSED
            ,THREE_OPEN,THREE_CLOSED
            ,FOUR_OPEN,FOUR_CLOSED
            ,TEN_OPEN,TEN_CLOSED};
    public final boolean closed;
    public final int index;

    public Boundary(int index,boolean closed) {
        this.index=index;
        this.closed=closed;
    }

    public boolean isBefore(Boundary val){
        // True for a lower index, or for an equal index when this boundary is open or is
        // FOUR_CLOSED. For example, TEN_OPEN is before TEN_CLOSED, the reverse is false, and
        // FOUR_CLOSED is before itself.
        return this.index<val.index
                || ((!closed || FOUR_CLOSED == this) && this.index==val.index);
    }

    public Boundary next(){
        if(closed==false){
            return ALL[index+1];
        }
        return this;
    }

    /**
     * A closed boundary steps back to ALL[index - 1], e.g. ONE_CLOSED gives ONE_OPEN. If that
     * entry is itself closed, as FOUR_CLOSED is for TEN_CLOSED, the open boundary at this index,
     * ALL[index], is returned.
     */
    public Boundary previous(){
        if(closed){
            Boundary other=ALL[index-1];
            if(other.closed)return ALL[index];
            return other;
        }
        return this;
    }
}
