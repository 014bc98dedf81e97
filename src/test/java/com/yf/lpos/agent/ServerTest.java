package com.yf.lpos.agent;

import lpos.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** A test class that talks to the backend replacement: its own server, started before its tests and stopped after. */
public abstract class ServerTest {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
