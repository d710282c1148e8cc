// Stand-in for the Flutter Android embedding (io.flutter:flutter_embedding), which Maven Central does not serve.
// An activity that shows a Flutter engine's UI. With no Dart VM here there is no UI to draw, so it
// shows an empty frame; it takes its engine from provideFlutterEngine or makes one.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        }
        setContentView(new FrameLayout(this));
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
