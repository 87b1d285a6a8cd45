package com.base;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The program's start here: runs GameSession under Robolectric, which starts the game as Android
 * would and then plays the game scripts' part from stdin. Arguments: --no-obb leaves the expansion
 * file out, --game-application starts GameApplication instead of FirstActivity, --deny-permission
 * refuses the storage permission.
 */
public class GameStart {
    public static void main(String[] args) {
        System.setProperty("game.args", String.join(" ", args));
        Result result = JUnitCore.runClasses(GameSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
