package com.obberix.gbjy.upgrade;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProbeTmp {
    @Test
    public void probe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        PackageInfo own = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNATURES);
        System.out.println("OWN " + own.versionName + " sigs=" + (own.signatures == null ? "null" : own.signatures.length));
        for (String f : new String[] {"/tmp/b-upgrade-x/apk/unsigned.apk", "/tmp/b-upgrade-x/apk/signed.apk"}) {
            try {
                PackageInfo p = pm.getPackageArchiveInfo(f, PackageManager.GET_SIGNATURES);
                System.out.println("ARCHIVE " + f + " -> " + (p == null ? "null" : p.packageName + " " + p.versionName + " sigs=" + (p.signatures == null ? "null" : p.signatures.length)));
            } catch (Throwable t) {
                System.out.println("ARCHIVE " + f + " threw " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
