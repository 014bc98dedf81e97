package map;

import android.content.Context;

/**
 * A map client made by MapManager for one context and map type (null when none is set).
 */
public class MapClient {

    public final Context context;
    public final MapManager.MapType type;

    public MapClient(Context context, MapManager.MapType type) {
        this.context = context;
        this.type = type;
    }
}
