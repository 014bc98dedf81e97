// Stand-in for the CloudWalk face/OCR SDK's settings builder (cn.cloudwalk.libproject.Bulider), written from
// this app's callers: keeps the liveness-check settings. licence, publicFilePath and the best face image of
// the last liveness check (bestFaceData, filled by LiveActivity) are shared statics, as the callers use them.
package cn.cloudwalk.libproject;

import java.util.ArrayList;

public class Bulider {

    public static String licence;
    public static String publicFilePath;
    public static byte[] bestFaceData;

    private boolean frontHack;
    private boolean serverLive;
    private boolean resultPage;
    private ArrayList<Integer> lives;
    private int liveCount;
    private boolean random;
    private boolean fixedFirst;
    private int faceCount;
    private int liveTime;

    public Bulider setLicence(String licence) {
        Bulider.licence = licence;
        return this;
    }

    public Bulider isFrontHack(boolean frontHack) {
        this.frontHack = frontHack;
        return this;
    }

    public Bulider isServerLive(boolean serverLive) {
        this.serverLive = serverLive;
        return this;
    }

    public Bulider isResultPage(boolean resultPage) {
        this.resultPage = resultPage;
        return this;
    }

    public Bulider setPublicFilePath(String publicFilePath) {
        Bulider.publicFilePath = publicFilePath;
        return this;
    }

    /** The liveness actions to ask for and how many of them, with the SDK's flags and face count. */
    public Bulider setLives(ArrayList<Integer> lives, int liveCount, boolean random, boolean fixedFirst, int faceCount) {
        this.lives = lives;
        this.liveCount = liveCount;
        this.random = random;
        this.fixedFirst = fixedFirst;
        this.faceCount = faceCount;
        return this;
    }

    /** Seconds allowed for each liveness action. */
    public Bulider setLiveTime(int liveTime) {
        this.liveTime = liveTime;
        return this;
    }
}
