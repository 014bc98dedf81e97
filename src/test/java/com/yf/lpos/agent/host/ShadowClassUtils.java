/*
 * A Robolectric shadow of ARouter's ClassUtils that lists the classes directly inside a package by
 * looking on the test class path. It asks the class loader for every root that holds the package's
 * directory, then reads the entries of each root: a jar's entry names, or a folder's files. Names
 * from all roots are merged into one set, so a class found in two roots appears once.
 */
package com.yf.lpos.agent.host;

import android.content.Context;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start: on a device ARouter lists its route classes by reading the
 * APK's dex files, which Robolectric has not got; here they are listed from the class path.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        // Gives one URL per class path root (jar or folder) that holds this package path.
        Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        // Keeps only classes directly in the package. For path "com/a", the entry
                        // "com/a/B.class" is kept, but "com/a/sub/C.class" is dropped because it
                        // has a '/' after the package prefix.
                        if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                            // Cuts the 6 characters of ".class" and turns slashes into dots, so
                            // "com/a/B.class" becomes "com.a.B".
                            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            } else {
                File[] files = new File(root.toURI()).listFiles();
                // listFiles gives null when the root is not a readable folder, and that case
                // counts as no files.
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        names.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
                    }
                }
            }
        }
        return names;
    }
}
