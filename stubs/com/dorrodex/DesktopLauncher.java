package com.dorrodex;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.dorrodex.interfacedialog.Request;
import com.dorrodex.screens.Main;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * Stand-in for the phone: runs the game in an 800x480 window; its Request prints each call and keeps
 * the coins in memory.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        final int[] coins = {0};
        Request request = (Request) Proxy.newProxyInstance(Request.class.getClassLoader(), new Class[]{Request.class},
                (proxy, method, arguments) -> {
                    System.out.println(method.getName() + (arguments == null ? "" : Arrays.toString(arguments)));
                    if (method.getName().equals("setCoinFromAdroid")) {
                        coins[0] = (Integer) arguments[0];
                    }
                    // Other calls get null, which suits void methods only.
                    return method.getName().equals("getCoinFromAndroid") ? coins[0] : null;
                });
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(800, 480);
        new Lwjgl3Application(new Main(request), config);
    }
}
