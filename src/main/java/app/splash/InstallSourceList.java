/*
 * Event listing accepted installer names; a miss makes SplashFlowCoroutine launch safe mode.
 */
package app.splash;

import java.util.List;

public final class InstallSourceList extends SplashEvent {
    public final List allowedInstallers;

    public InstallSourceList(List allowedInstallers) {
        this.allowedInstallers = allowedInstallers;
    }
}
