package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.StartupActivity;

import java.util.HashMap;
import java.util.Map;

public class AppPackageRequest extends c.b.c.p.b_2 {
    public final StartupActivity activity;

    public AppPackageRequest(StartupActivity activity, int method, String url, c.b.c.j.b_2 listener, c.b.c.j.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> j() {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_package", activity.getPackageName());
        return map;
    }
}
