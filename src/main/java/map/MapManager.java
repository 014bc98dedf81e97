package map;

import android.content.Context;

/**
 * Hands out the app's map client. The app configures no map provider (GlobalConfigModule's
 * map type stays unset), so the client only records what it was made with.
 */
public class MapManager {

    private static final MapManager INSTANCE = new MapManager();

    public enum MapType {}

    public static MapManager getInstance() {
        return INSTANCE;
    }

    public MapClient createMap(Context context, MapType type) {
        return new MapClient(context, type);
    }
}
