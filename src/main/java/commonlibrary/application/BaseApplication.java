package commonlibrary.application;

import android.app.Application;

/**
 * The Application that the app's own application classes extend.
 */
public class BaseApplication extends Application {
}
