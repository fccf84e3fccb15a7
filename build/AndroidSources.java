/*
 * Prepares what compiling and testing need from the project's AAR dependencies and layouts, in a
 * fixed order: explode over the main AARs, explode over the test AARs, then aapt, then the binding
 * generator. The main explode fills resDirs and packages as it goes, and aapt receives those lists
 * as its -S folders and --extra-packages, so aapt must run after it. Each layout is then parsed
 * into a stripped copy under target/viewbinding-layouts and turned into one Java source under
 * generated-sources/viewbinding.
 */
import android.databinding.tool.store.LayoutFileParser;
import android.databinding.tool.store.ResourceBundle;
import android.databinding.tool.util.RelativizableFile;
import android.databinding.tool.writer.BaseLayoutModel;
import android.databinding.tool.writer.ViewBinderGenerateJavaKt;
import android.databinding.tool.writer.ViewBinderKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step, run by maven-antrun-plugin at generate-sources, that does what the Android Gradle plugin would:
 * puts the classes of the AAR libraries (copied to target/aar and target/aar-test) on the class paths, makes R
 * and the resources apk that Robolectric loads with Debian's aapt, and writes a view binding for every layout.
 * Arguments: project dir, app package, framework-res.apk, other packages whose R the code reads (comma separated),
 * layouts whose binding lives in another package (layout=package, comma separated).
 */
public class AndroidSources {
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        String appPackage = args[1];
        Path res = base.resolve("src/main/res");
        // The app's own res goes first, so aapt receives it as the first -S folder, with each main
        // AAR's res after it in listing order.
        List<String> resDirs = new ArrayList<>(List.of(res.toString()));
        // Starts with the names in args[3]; explode only appends a manifest package that is not
        // yet in the list.
        List<String> packages = new ArrayList<>(List.of(args[3].split(",")));
        explode(target.resolve("aar"), target.resolve("classes"), target.resolve("aar-exploded"), resDirs, packages);
        // Test AARs share the exploded folder but pass null lists, so only their classes reach
        // test-classes, and aapt never sees their resources or packages.
        explode(target.resolve("aar-test"), target.resolve("test-classes"), target.resolve("aar-exploded"), null, null);

        Path rDir = target.resolve("generated-sources/aapt");
        Files.createDirectories(rDir);
        // -J receives R.java for the app package and, through --extra-packages, one more R for
        // each listed package, joined with colons; -F writes the resource apk that is loaded
        // later.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-A", base.resolve("src/main/assets").toString(),
                "-I", args[2], "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        for (String dir : resDirs) {
            aapt.add("-S");
            aapt.add(dir);
        }
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        // A non-zero exit stops the build here, before any binding is generated.
        if (process.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> bindingPackages = new HashMap<>();
        // args[4] is optional. A pair like item_word=com.example.words puts that layout's binding
        // in com.example.words, with spaces on either side trimmed.
        for (String pair : args.length > 4 ? args[4].split(",") : new String[0]) {
            bindingPackages.put(pair.split("=")[0].trim(), pair.split("=")[1].trim());
        }
        File bindingDir = target.resolve("generated-sources/viewbinding").toFile();
        Path stripped = Files.createDirectories(target.resolve("viewbinding-layouts"));
        try (Stream<Path> layouts = Files.list(res.resolve("layout"))) {
            for (Path layout : (Iterable<Path>) layouts::iterator) {
                // activity_main.xml becomes activity_main, which is both the key looked up in
                // bindingPackages and the name of the stripped copy.
                String name = layout.getFileName().toString().replace(".xml", "");
                String pkg = bindingPackages.getOrDefault(name, appPackage);
                ResourceBundle.LayoutFileBundle bundle = LayoutFileParser.parseXml(
                        RelativizableFile.fromAbsoluteFile(layout.toFile(), res.toFile()),
                        stripped.resolve(name + ".xml").toFile(), pkg, file -> file, true, false);
                // Each layout becomes its own model and its own Java file; the resolver answers
                // pkg for whatever module or layout it is asked about.
                ViewBinderGenerateJavaKt.toJavaFile(ViewBinderKt.toViewBinder(
                        new BaseLayoutModel(List.of(bundle), (module, layoutName) -> pkg)), false).writeTo(bindingDir);
            }
        }
    }

    /** Unzips each AAR's classes.jar and libs/*.jar into classes; collects its res folder and manifest package. */
    static void explode(Path aars, Path classes, Path exploded, List<String> resDirs, List<String> packages) throws IOException {
        // With no AARs of this kind the folder may be absent, and returning leaves the lists as
        // they were.
        if (!Files.isDirectory(aars)) return;
        try (Stream<Path> files = Files.list(aars)) {
            for (Path aar : (Iterable<Path>) files::iterator) {
                // For target/aar/foo.aar, the resources and manifest land in aar-exploded/foo.
                Path dir = exploded.resolve(aar.getFileName().toString().replace(".aar", ""));
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                        if (entry.isDirectory()) continue;
                        String name = entry.getName();
                        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                            // Jars from every AAR unpack into one classes folder, so a class path
                            // already written by an earlier jar is overwritten.
                            unjar(zip.getInputStream(entry), classes);
                        } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml")) {
                            Path out = dir.resolve(name);
                            Files.createDirectories(out.getParent());
                            Files.write(out, fixValues(name, zip.getInputStream(entry).readAllBytes()));
                        }
                    }
                }
                if (packages == null) continue;
                // Files.readString throws if the AAR held no AndroidManifest.xml; the first
                // package="..." attribute in the text is the one taken.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
                // Only AARs that actually held res/ entries add a folder to the -S list.
                if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
            }
        }
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
                // The endsWith test also skips module-info.class under versioned paths such as
                // META-INF/versions/9/.
                if (entry.isDirectory() || entry.getName().equals("META-INF/MANIFEST.MF")
                        || entry.getName().endsWith("module-info.class")) continue;
                Path out = classes.resolve(entry.getName());
                Files.createDirectories(out.getParent());
                // readAllBytes on a ZipInputStream stops at the end of the current entry, so each
                // file gets only its own bytes.
                Files.write(out, jar.readAllBytes());
            }
        }
    }

    /** aapt1 can't read two aapt2-era forms in values files: a bare id element, and a format on an android: attr. */
    static byte[] fixValues(String name, byte[] content) {
        if (!name.startsWith("res/values") || !name.endsWith(".xml")) return content;
        // This also covers qualified folders such as res/values-zh. For example, <id name="a"/>
        // becomes <item type="id" name="a"/>. Both <attr format="string" name="android:text"/> and
        // <attr name="android:text" format="string"/> become <attr name="android:text"/>, while
        // attrs outside android: keep their format.
        String text = new String(content, java.nio.charset.StandardCharsets.UTF_8)
                .replaceAll("<id name=", "<item type=\"id\" name=")
                .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                .replaceAll("(<attr name=\"android:[^\"]*\") format=\"[^\"]*\"", "$1");
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
