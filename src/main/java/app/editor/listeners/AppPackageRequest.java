/*
 * Volley string request whose form parameters hold one field, app_package, which is read from the
 * given activity's package name each time Volley asks for parameters; method, URL and both
 * listeners go straight to StringRequest.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.StartupActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class AppPackageRequest extends StringRequest {
    public final StartupActivity activity;

    public AppPackageRequest(StartupActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley encodes this map as the body for methods that send one, such as POST.
        HashMap<String, String> map = new HashMap<>();
        map.put("app_package", activity.getPackageName());
        return map;
    }
}
