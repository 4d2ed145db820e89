// Android build steps that Maven has no plugin for, run by exec-maven-plugin as
//   java tools/AndroidPrep.java <basedir> <buildDir> <aapt -I jar> [left-out source pattern ...]
// (a single-file Java program: the JDK runs it from source, nothing to compile or install).
//
// 0. Copies src/main/java to target/src-main, less the files the pom leaves out of the build
//    (patterns relative to src/main/java: a glob, or a folder ending in /); both compilers read it.
//    Refuses .java files that declare classes kotlinc generates from a .kt beside them
//    (FooKt, ComposableSingletons$FooKt, ...): javac would silently overwrite Kotlin's class.
// 1. AAR classes: every AAR that maven-dependency-plugin:copy-dependencies put in
//    target/aar/main (compile scope) and target/aar/test (test scope) is unpacked to
//    target/aar/<scope>/<name>/, and its classes.jar and libs/*.jar are extracted into
//    target/classes or target/test-classes, which javac, kotlinc and surefire already have
//    on their class paths. AAR values XML gets aapt2's <id name="x"/> rewritten for aapt1.
// 2. Resources: Debian's aapt (aapt1) compiles src/main/res together with every main AAR's
//    res/ (--auto-add-overlay; the app's res wins), against android-all 14's framework
//    resources (Debian's framework-res.apk is API 29 and lacks android:lStar; aapt cannot read
//    android-all 15), into target/resources.ap_ (the resource APK Robolectric loads in its
//    default binary mode), and writes R.java for the app package and for every AAR package
//    (--extra-packages), one set of ids: androidx code needs its own R classes
//    (androidx.customview.poolingcontainer.R$id etc.), which AARs do not ship.
//    If src/main/java holds a hand-written R.java for the app package, its ids are kept: a
//    first aapt pass learns which resources exist, target/aapt/public-res/values/public.xml
//    pins every id of R.java that names one, a second pass builds with it, the ids are
//    checked, and aapt's app R.java is dropped (the hand-written one is compiled).
// 3. target/test-classes/com/android/tools/test_config.properties tells Robolectric where the
//    manifest, the resource APK and the assets are.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  public static void main(String[] a) throws Exception {
    Path base = Paths.get(a[0]).toAbsolutePath(), build = Paths.get(a[1]).toAbsolutePath();
    Path androidJar = Paths.get(a[2]).toAbsolutePath();
    long t0 = System.currentTimeMillis();
    Path src = build.resolve("src-main");
    copySources(base.resolve("src/main/java"), src, Arrays.asList(a).subList(3, a.length));
    checkKotlinNameClashes(src);
    List<Path> mainAars = unpack(build.resolve("aar/main"), build.resolve("classes"));
    unpack(build.resolve("aar/test"), build.resolve("test-classes"));
    long t1 = System.currentTimeMillis();

    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path appRes = base.resolve("src/main/res"), assets = base.resolve("src/main/assets");
    Path gen = build.resolve("generated-sources/aapt"), apk = build.resolve("resources.ap_");
    String appPkg = attr(Files.readString(manifest), "package");
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", androidJar.toString(),
        "-J", gen.toString(), "-F", apk.toString()));
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    TreeSet<String> pkgs = new TreeSet<>();
    for (Path d : mainAars) {
      Path res = d.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) { cmd.add("-S"); cmd.add(res.toString()); }
      Path m = d.resolve("AndroidManifest.xml");
      if (Files.exists(m)) {
        String p = attr(Files.readString(m), "package");
        if (p != null && !p.equals(appPkg)) pkgs.add(p);
      }
    }
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Path appRjava = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    Path handR = base.resolve("src/main/java").resolve(appPkg.replace('.', '/')).resolve("R.java");
    String pinNote = "";
    if (Files.exists(handR)) {
      // The app keeps a hand-written R.java whose numbers must stay valid: pin them with a
      // generated res/values/public.xml. Pass 1 learns which resources exist, pass 2 pins.
      Map<String, Integer> want = readR(Files.readString(handR));
      // R$string.java etc. elsewhere in the app's packages (a library module's R, folded in): pin them too
      try (Stream<Path> st = Files.walk(src.resolve(appPkg.replace('.', '/')))) {
        for (Path f : st.filter(q -> q.getFileName().toString().matches("R\\$\\w+\\.java")).collect(Collectors.toList())) {
          String type = f.getFileName().toString().replaceAll("^R\\$|\\.java$", "");
          readR(Files.readString(f).replaceFirst("class\\s+R\\$\\w+", "class " + type)).forEach(want::putIfAbsent);
        }
      }
      aapt(cmd, gen);
      Map<String, Integer> have = readR(Files.readString(appRjava));
      StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      // R names have '_' where a style's resource name has '.' (Theme_GoFly for Theme.GoFly): use the latter
      Map<String, String> dotted = new HashMap<>();
      if (Files.isDirectory(appRes)) try (Stream<Path> st = Files.walk(appRes)) {
        for (Path f : st.filter(q -> q.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = Pattern.compile("name=\"([\\w.]+)\"").matcher(Files.readString(f));
          while (m.find()) dotted.put(m.group(1).replace('.', '_'), m.group(1));
        }
      }
      int pinned = 0;
      List<String> gone = new ArrayList<>();
      for (Map.Entry<String, Integer> e : want.entrySet()) {
        if (!have.containsKey(e.getKey())) { gone.add(e.getKey()); continue; }
        String[] tn = e.getKey().split("/", 2);
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], dotted.getOrDefault(tn[1], tn[1]), e.getValue()));
        pinned++;
      }
      pub.append("</resources>\n");
      Path pubDir = build.resolve("aapt/public-res");
      Files.createDirectories(pubDir.resolve("values"));
      Files.writeString(pubDir.resolve("values/public.xml"), pub.toString());
      List<String> cmd2 = new ArrayList<>(cmd);
      int s = cmd2.indexOf("-S");
      cmd2.addAll(s < 0 ? cmd2.size() : s, List.of("-S", pubDir.toString()));
      aapt(cmd2, gen);
      Map<String, Integer> got = readR(Files.readString(appRjava));
      List<String> moved = new ArrayList<>();
      for (Map.Entry<String, Integer> e : want.entrySet())
        if (got.containsKey(e.getKey()) && !got.get(e.getKey()).equals(e.getValue())) moved.add(e.getKey());
      if (!moved.isEmpty()) { System.err.println("ids not kept: " + moved); System.exit(1); }
      if (!gone.isEmpty())
        System.out.println("AndroidPrep: " + gone.size() + " ids of R.java name no resource: " + gone.subList(0, Math.min(10, gone.size())));
      pinNote = ", " + pinned + " ids pinned from R.java";
      Files.delete(appRjava);   // the hand-written R.java is the one compiled
    } else {
      aapt(cmd, gen);
    }
    long t2 = System.currentTimeMillis();

    Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    StringBuilder sb = new StringBuilder();
    sb.append("android_merged_manifest=").append(manifest).append('\n');
    sb.append("android_resource_apk=").append(apk).append('\n');
    if (Files.isDirectory(assets)) sb.append("android_merged_assets=").append(assets).append('\n');
    sb.append("android_custom_package=").append(appPkg).append('\n');
    Files.writeString(cfg, sb.toString());
    System.out.printf("AndroidPrep: %d main AARs, %d R packages, unpack %d ms, aapt %d ms%s%n",
        mainAars.size(), pkgs.size() + 1, t1 - t0, t2 - t1, pinNote);
  }

  // A .java file that declares a class kotlinc also writes (FooKt, ComposableSingletons$FooKt,
  // FooKt$bar$1 next to Foo.kt) is compiled by javac after kotlinc and silently replaces
  // Kotlin's class file: the build passes and the app fails at run time. Refuse it.
  static void checkKotlinNameClashes(Path src) throws IOException {
    if (!Files.isDirectory(src)) return;
    List<String> bad = new ArrayList<>();
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList())) {
        String b = f.getFileName().toString().replaceAll("\\.java$", "");
        String head = b.startsWith("ComposableSingletons$") ? b.substring(21).split("\\$")[0] : b.split("\\$")[0];
        Path kt = f.resolveSibling(head.substring(0, Math.max(0, head.length() - 2)) + ".kt");
        if (!head.endsWith("Kt") || !Files.exists(kt)) continue;
        // FooKt exists only if Foo.kt has top-level functions or properties; ComposableSingletons$FooKt always may
        if (b.startsWith("ComposableSingletons$") || TOP_LEVEL.matcher(Files.readString(kt)).find()) bad.add(src.relativize(f).toString());
      }
    }
    if (!bad.isEmpty()) {
      System.err.println("AndroidPrep: these Java files declare classes that kotlinc generates from the .kt beside them;"
          + " javac would overwrite Kotlin's class files. Delete them: " + bad);
      System.exit(1);
    }
  }

  static void copySources(Path from, Path to, List<String> leftOut) throws IOException {
    deleteTree(to);
    List<PathMatcher> ms = new ArrayList<>();
    for (String p : leftOut) ms.add(FileSystems.getDefault().getPathMatcher("glob:" + (p.endsWith("/") ? p + "**" : p)));
    List<Path> files;
    try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    int out = 0;
    for (Path f : files) {
      Path rel = from.relativize(f);
      if (ms.stream().anyMatch(m -> m.matches(rel))) { out++; continue; }
      Path t = to.resolve(rel.toString());
      Files.createDirectories(t.getParent());
      Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES);
    }
    System.out.println("AndroidPrep: " + (files.size() - out) + " source files built, " + out + " left out");
  }

  static final Pattern TOP_LEVEL = Pattern.compile("(?m)^(@\\w+(\\([^)]*\\))?\\s+)*((private|internal|public|inline|suspend|const|tailrec|operator|infix)\\s+)*(fun|val|var)\\s");

  static void aapt(List<String> cmd, Path gen) throws Exception {
    deleteTree(gen);
    Files.createDirectories(gen);
    Process pr = new ProcessBuilder(cmd).inheritIO().start();
    if (pr.waitFor() != 0) {
      System.err.println("aapt failed: " + String.join(" ", cmd));
      System.exit(1);
    }
  }

  // "type/name" -> id for every int field of R's nested classes but styleable (arrays and indices)
  static Map<String, Integer> readR(String src) {
    Map<String, Integer> out = new LinkedHashMap<>();
    src = src.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\\n]*", "");
    Matcher c = Pattern.compile("class\\s+(\\w+)\\s*\\{([^{}]*)\\}").matcher(src);
    while (c.find()) {
      if (c.group(1).equals("styleable")) continue;
      Matcher f = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;").matcher(c.group(2));
      while (f.find()) {
        String v = f.group(2);
        out.put(c.group(1) + "/" + f.group(1), v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : Integer.parseInt(v));
      }
    }
    return out;
  }

  // unpack every *.aar in dir (once per change) and extract its jars' classes into classesDir
  static List<Path> unpack(Path dir, Path classesDir) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.isDirectory(dir)) return out;
    List<Path> aars;
    try (Stream<Path> s = Files.list(dir)) {
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    Files.createDirectories(classesDir);
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path d = dir.resolve(name), stamp = d.resolve(".unpacked");
      out.add(d);
      if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
      deleteTree(d);
      List<Path> jars = new ArrayList<>();
      try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
          String n = e.getName();
          if (e.isDirectory() || n.startsWith("jni/") || n.contains("..")) continue;
          Path t = d.resolve(n);
          Files.createDirectories(t.getParent());
          Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) jars.add(t);
        }
      }
      for (Path j : jars) extractJar(j, classesDir);
      fixValuesForAapt1(d.resolve("res"));
      Files.writeString(stamp, "");
    }
    return out;
  }

  // AARs are built with aapt2; Debian's aapt is aapt1, which lacks aapt2's shorthand <id name="x"/>
  static void fixValuesForAapt1(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
          .collect(Collectors.toList());
    }
    for (Path f : files) {
      String x = Files.readString(f);
      String y = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item name=\"$1\" type=\"id\"/>");
      if (!y.equals(x)) Files.writeString(f, y);
    }
  }

  static void extractJar(Path jar, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class") || n.contains("..")) continue;
        Path t = dest.resolve(n);
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static boolean hasFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  static String attr(String xml, String name) {
    Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*\"([^\"]+)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
