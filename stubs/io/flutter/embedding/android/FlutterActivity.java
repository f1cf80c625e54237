// Stand-in for the Flutter embedding's FlutterActivity (the host program, not rebuilt here): an
// Activity that makes its engine in onCreate and hands it to configureFlutterEngine. No Dart runs.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
    }

    /** Called once from onCreate with the new engine; subclasses register plugins and channels. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    /** The engine made in onCreate; the Dart side's calls come in through its messenger. */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
