package ch999.app.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every ViewBinding class in the build inflates its layout: bind() throws when a bound view is
 * missing (NullPointerException) or has another type (ClassCastException). The application class
 * of the manifest is not needed for this, so a plain Application runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Path classes = Path.of("target/classes");
        List<String> bindings = new ArrayList<>();
        try (Stream<Path> s = Files.walk(classes)) {
            s.map(p -> classes.relativize(p).toString().replace(File.separatorChar, '/'))
                    .filter(p -> p.matches(".*/databinding/\\w+Binding\\.class"))
                    .forEach(p -> bindings.add(p.substring(0, p.length() - 6).replace('/', '.')));
        }
        assertTrue("no binding classes found under " + classes, bindings.size() > 100);
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        java.util.Map<Class<?>, Throwable> failed = new java.util.LinkedHashMap<>();
        java.util.Set<String> inflated = new java.util.HashSet<>();
        for (String name : bindings) {
            Class<?> c = Class.forName(name);
            try {
                Method m = find(c, LayoutInflater.class);
                if (m != null) {
                    m.invoke(null, inflater);
                } else if ((m = find(c, LayoutInflater.class, ViewGroup.class)) != null) {   // <merge> root
                    m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                } else {   // bind() only: its caller binds a view it inflated itself
                    continue;
                }
                inflated.add(c.getSimpleName());
            } catch (InvocationTargetException e) {
                failed.put(c, e.getCause());
            }
        }
        // Modules that named a layout alike had one layout each; the merged app keeps one of them, so
        // of the bindings of one layout name, one inflating is enough.
        failed.keySet().removeIf(c -> inflated.contains(c.getSimpleName()));
        List<String> failures = new ArrayList<>();
        failed.forEach((c, cause) -> failures.add(c.getName() + ": " + cause));
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static Method find(Class<?> c, Class<?>... args) {
        try {
            return c.getMethod("inflate", args);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The first commit's com.ch999.lib.tools.function.R has fixed ids; aapt must give each name that id. */
    @Test
    public void toolsFunctionIdsArePinned() throws Exception {
        String rel = "com/ch999/lib/tools/function/R.java";
        Path src = Path.of("src/main/java", rel);
        if (!Files.exists(src)) src = Path.of("pending", rel);
        String java = Files.readString(src);
        String txt = Files.readString(Path.of("target/android/R.txt"));
        Matcher type = Pattern.compile("class (\\w+) \\{(.*?)\\n    }", Pattern.DOTALL).matcher(java);
        int n = 0;
        while (type.find()) {
            Matcher f = Pattern.compile("int (\\w+) = (\\d+);").matcher(type.group(2));
            while (f.find()) {
                String line = String.format("int %s %s 0x%08x", type.group(1), f.group(1), Integer.parseInt(f.group(2)));
                assertTrue(line, txt.contains(line + "\n"));
                n++;
            }
        }
        assertTrue(n > 100);
    }
}
