/*
 * Turns the AARs and the app's manifest, res and assets into the compiled classes, resource apk, R
 * sources and test config that a plain Java build and Robolectric need. main fills the shared
 * argument map a, then compares a SHA-256 fingerprint of all inputs with a stamp file and returns
 * early when nothing changed. Otherwise it unpacks archives, runs aapt as a subprocess, and
 * rebuilds R sources from the R.txt that aapt writes. fixValues cleans library values XML before
 * aapt sees it, and unjar and writeR do the file output. The stamp is written last, so a run that
 * fails partway leaves no matching stamp and the next run redoes everything.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin (Java 11+ single-file source launch: java AndroidPrep.java k=v ...).
 *
 * 1. Unpacks classes.jar (and libs/*.jar) of every compile-scope AAR into target/classes,
 *    and of every test-only AAR (e.g. androidx.test:monitor) into target/test-classes.
 * 2. Copies each AAR's res/ and rewrites the few constructs Debian's aapt1 cannot read.
 * 3. Runs aapt package against framework-res.apk, producing the resources apk and R.txt.
 * 4. Writes R.java for the app package (all symbols) and for every AAR package (only the symbols
 *    listed in that AAR's R.txt, with the app's final ids), without javadoc.
 * 5. Writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
 */
public class AndroidPrep {
  /**
   * Holds every command-line argument by key; fingerprint also hashes this map, so it must be
   * filled before fingerprint runs, and changing any argument forces a rebuild.
   */
  static Map<String, String> a = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Each argument is split at its first '=', so a value may itself contain '='; a later
    // duplicate key overwrites an earlier one.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    // Copying sources is optional and happens before the up-to-date check, so it runs on every
    // invocation that passes src.
    if (a.containsKey("src")) copySources(Paths.get(a.get("src")), Paths.get(a.get("notBuilt")), Paths.get(a.get("srcOut")));
    Path target = Paths.get(a.get("target"));
    Path classes = Paths.get(a.get("classes"));
    Path testClasses = Paths.get(a.get("testClasses"));
    Path manifest = Paths.get(a.get("manifest"));
    Path res = Paths.get(a.get("res"));
    Path assets = Paths.get(a.get("assets"));
    Path rOut = Paths.get(a.get("rOut"));
    String aapt = a.getOrDefault("aapt", "aapt");
    String framework = a.get("framework");
    String pkg = a.get("package");
    if (!Files.isRegularFile(Paths.get(framework)))
      throw new IllegalStateException(framework + " is missing: run `apt-get install -y aapt android-framework-res`");
    List<Path> mainAars = readList(Paths.get(a.get("mainAars")));
    List<Path> allAars = readList(Paths.get(a.get("allAars")));
    // Test-only AARs are those in allAars but not in mainAars; removeAll drops every equal path,
    // so an AAR on both lists is treated only as main.
    List<Path> testAars = new ArrayList<>(allAars);
    testAars.removeAll(mainAars);

    Path work = target.resolve("android-prep");
    Path apk = target.resolve("resources.ap_");
    Path stamp = work.resolve("stamp");
    // The script's own path is hashed along with the inputs, so its size or modification time
    // changing invalidates the stamp.
    String fp = fingerprint(mainAars, testAars, manifest, res, assets, List.of(Paths.get(a.get("self"))));
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    // A matching stamp is not enough: every output must still exist, so cleaning classes or
    // test-classes alone also triggers a rebuild.
    if (Files.exists(stamp) && Files.readString(stamp).equals(fp) && Files.exists(apk) && Files.exists(cfg)
        && Files.exists(classes.resolve(".aar-classes")) && Files.isDirectory(rOut)) {
      System.out.println("[android-prep] up to date");
      return;
    }
    long t0 = System.currentTimeMillis();
    // Clearing the work and R output removes res copies and R.java files left by AARs that are no
    // longer on the list; the classes directory itself is not cleared.
    deleteTree(work);
    deleteTree(rOut);
    Files.createDirectories(work);

    // 1 + 2: unpack classes and res
    List<Path> resDirs = new ArrayList<>();
    // Insertion order follows mainAars, so R files are written in a stable order; two AARs
    // declaring the same package have their R.txt texts joined by merge.
    Map<String, String> libPkgToRtxt = new LinkedHashMap<>();
    int n = 0;
    for (Path aar : mainAars) {
      // The zero-padded counter gives every AAR its own res directory even when file names
      // collide, e.g. the third AAR foo-1.0.aar unpacks into 002-foo-1.0.
      String name = String.format("%03d-%s", n++, aar.getFileName().toString().replaceAll("\\.aar$", ""));
      Path dir = work.resolve("aar").resolve(name);
      try (ZipFile z = new ZipFile(aar.toFile())) {
        String libPkg = null, rtxt = null;
        for (ZipEntry e : Collections.list(z.entries())) {
          String en = e.getName();
          if (e.isDirectory()) continue;
          if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { unjar(in, classes); }
          } else if (en.startsWith("res/")) {
            Path out = dir.resolve(en);
            Files.createDirectories(out.getParent());
            byte[] b = z.getInputStream(e).readAllBytes();
            // Only values XML is rewritten; layouts, drawables and other res files are copied byte
            // for byte.
            if (en.startsWith("res/values") && en.endsWith(".xml")) b = fixValues(new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            Files.write(out, b);
          } else if (en.equals("AndroidManifest.xml")) {
            // The package name is taken from the first package="..." attribute found in the
            // manifest text.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
            if (m.find()) libPkg = m.group(1);
          } else if (en.equals("R.txt")) {
            rtxt = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
          }
        }
        if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
        // An AAR without R.txt, or whose package equals the app's, gets no separate R class; its
        // resources still appear in the app's R.
        if (libPkg != null && !libPkg.equals(pkg) && rtxt != null && !rtxt.isBlank()) {
          libPkgToRtxt.merge(libPkg, rtxt, (x, y) -> x + "\n" + y);
        }
      }
    }
    // Marker file whose presence the up-to-date check requires.
    Files.writeString(classes.resolve(".aar-classes"), "unpacked by AndroidPrep\n");
    for (Path aar : testAars) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String en = e.getName();
          if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { unjar(in, testClasses); }
          }
        }
      }
    }
    long t1 = System.currentTimeMillis();

    // 3: aapt
    Path gen = work.resolve("aapt-gen");
    Files.createDirectories(gen);
    // With -m aapt writes R.java into package directories under gen, and --output-text-symbols
    // writes R.txt there; --auto-add-overlay lets the extra -S directories contribute resources
    // the app's res lacks.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework, "-F", apk.toString(),
        "-J", gen.toString(), "--output-text-symbols", gen.toString()));
    // The app's res is passed first, then library dirs in mainAars order, so earlier directories
    // take precedence on conflicts.
    if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // The command is saved for diagnosing failures; arguments are joined with plain spaces and not
    // quoted.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p;
    try {
      // stderr is merged into stdout so one stream carries all output and the child cannot stall
      // on an unread second pipe.
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run " + aapt + ": run `apt-get install -y aapt android-framework-res`", e);
    }
    // Output is read fully before waitFor, since a child that fills the pipe would otherwise block
    // forever.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (!out.isBlank()) System.out.print(out);
    if (rc != 0) throw new RuntimeException("aapt failed (exit " + rc + "); command in " + work.resolve("aapt-command.txt"));
    long t2 = System.currentTimeMillis();

    // 4: R classes
    Map<String, String> appSymbols = new LinkedHashMap<>(); // "type name" -> full R.txt line
    for (String line : Files.readAllLines(gen.resolve("R.txt"))) {
      // R.txt lines are "int|int[] type name value"; the limit of 4 keeps a styleable array's
      // whole brace list in the last field. A repeated type and name keeps the later line at the
      // earlier position.
      String[] f = line.split(" ", 4);
      if (f.length == 4) appSymbols.put(f[1] + " " + f[2], line);
    }
    writeR(rOut, pkg, appSymbols.values());
    int missing = 0;
    StringBuilder missingList = new StringBuilder();
    for (Map.Entry<String, String> e : libPkgToRtxt.entrySet()) {
      // The set drops symbols repeated across the R.txt texts merged for one package.
      Set<String> lines = new LinkedHashSet<>();
      for (String line : e.getValue().split("\n")) {
        // Only type and name of a library line are used; the id always comes from the app's line.
        // For example a library "int string foo 0x7f0a0001" becomes whatever value the app's R.txt
        // gives "string foo".
        String[] f = line.trim().split(" ", 4);
        if (f.length < 4) continue;
        String l = appSymbols.get(f[1] + " " + f[2]);
        // Symbols absent from the app's R.txt are counted and listed instead of failing the build.
        if (l != null) lines.add(l); else { missing++; missingList.append(e.getKey()).append(' ').append(f[1]).append(' ').append(f[2]).append('\n'); }
      }
      writeR(rOut, e.getKey(), lines);
    }
    Files.writeString(work.resolve("missing-symbols.txt"), missingList.toString());
    if (missing > 0) System.out.println("[android-prep] " + missing + " library R.txt symbols not in the app's R.txt (skipped, see " + work.resolve("missing-symbols.txt") + ")");

    // 5: Robolectric config
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    // Absolute paths let the tests resolve these files from any working directory.
    props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    props.setProperty("android_custom_package", pkg);
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by tools/AndroidPrep.java"); }
    Files.writeString(stamp, fp);
    System.out.printf("[android-prep] %d+%d AARs unpacked in %d ms, aapt %d ms, R for %d packages, total %d ms%n",
        mainAars.size(), testAars.size(), t1 - t0, t2 - t1, libPkgToRtxt.size() + 1, System.currentTimeMillis() - t0);
  }

  /** Copies the app's sources into srcOut, leaving out the files named in the not-built list (one path a line, # comments). */
  static void copySources(Path src, Path list, Path out) throws IOException {
    Set<String> skip = new HashSet<>();
    if (Files.exists(list)) for (String l : Files.readAllLines(list)) {
      // A '#' and everything after it is stripped; entries must match paths relative to src using
      // forward slashes.
      String t = l.replaceAll("#.*", "").trim();
      if (!t.isEmpty()) skip.add(t);
    }
    deleteTree(out);
    int n = 0;
    try (var s = Files.walk(src)) {
      // The cast lets a for-each loop consume the stream inside try-with-resources, which closes
      // the directory walk.
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
        if (skip.contains(rel)) continue;
        Path o = out.resolve(rel);
        Files.createDirectories(o.getParent());
        Files.copy(f, o);
        n++;
      }
    }
    // The count on the list is the number of entries, not how many files they actually matched.
    System.out.println("[android-prep] " + n + " source files to build, " + skip.size() + " on " + list.getFileName());
  }

  /** Rewrites AAPT2-only constructs in values XML so that aapt1 accepts them. */
  static String fixValues(String s) {
    // <id name="x"/> -> <item type="id" name="x"/>
    s = s.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
    // inside declare-styleable: android: attrs must not carry format= (aapt1 reads that as a redefinition),
    // and an attr listed twice in one styleable is dropped the second time.
    Matcher m = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>").matcher(s);
    // The (?s) non-greedy pattern matches each declare-styleable block up to its own closing tag,
    // across line breaks; text outside blocks is copied unchanged by appendTail.
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String block = m.group();
      // Only self-closing attr tags are examined, so an attr with enum or flag children is left as
      // written.
      Matcher am = Pattern.compile("<attr\\b[^>]*?/>").matcher(block);
      StringBuilder bb = new StringBuilder();
      Set<String> seen = new HashSet<>();
      while (am.find()) {
        String tag = am.group();
        Matcher nm = Pattern.compile("name=\"([^\"]+)\"").matcher(tag);
        String name = nm.find() ? nm.group(1) : "";
        // Appending an empty replacement drops the repeated tag; seen is fresh per block, so one
        // attr may still appear in different styleables. A tag with no name gets "", so a second
        // nameless tag in a block is dropped too.
        if (!seen.add(name)) { am.appendReplacement(bb, ""); continue; }
        // For example <attr name="android:text" format="string"/> becomes <attr
        // name="android:text"/>.
        if (name.startsWith("android:")) tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
        // quoteReplacement keeps any $ or \ in the tag literal.
        am.appendReplacement(bb, Matcher.quoteReplacement(tag));
      }
      am.appendTail(bb);
      m.appendReplacement(sb, Matcher.quoteReplacement(bb.toString()));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Groups lines by resource type into nested classes sorted by type name, keeping input order
   * inside each type. Every line needs four space-separated fields, otherwise indexing f[3]
   * throws. Values are copied as written, so hex ids and brace array initialisers become valid
   * Java literals.
   */
  static void writeR(Path root, String pkg, Collection<String> lines) throws IOException {
    Map<String, List<String>> byType = new TreeMap<>();
    for (String line : lines) {
      String[] f = line.split(" ", 4); // int|int[] type name value
      String decl = f[0].equals("int[]")
          ? "    public static final int[] " + f[2] + " = " + f[3].replace("{ ", "{ ").trim() + ";"
          : "    public static final int " + f[2] + " = " + f[3].trim() + ";";
      byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add(decl);
    }
    StringBuilder sb = new StringBuilder("/* generated by AndroidPrep from aapt R.txt */\npackage " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, List<String>> e : byType.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n");
      for (String d : e.getValue()) sb.append("  ").append(d).append('\n');
      sb.append("  }\n");
    }
    sb.append("}\n");
    // The file path mirrors the package, e.g. a.b becomes a/b/R.java under root.
    Path f = root.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  static void unjar(InputStream in, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(in)) {
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      // Jar manifests, signature files, module-info classes and versioned classes are not unpacked
      // into the merged directory.
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || n.startsWith("META-INF/versions/")) continue;
      Path out = dest.resolve(n).normalize();
      // An entry whose normalized path leaves dest, such as ../x, is skipped.
      if (!out.startsWith(dest)) continue;
      Files.createDirectories(out.getParent());
      // Service files from several jars are appended so providers from each jar stay listed; every
      // other existing file is replaced, the last jar winning.
      if (n.startsWith("META-INF/services/") && Files.exists(out)) {
        Files.write(out, z.readAllBytes(), StandardOpenOption.APPEND);
      } else {
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    }
  }

  static List<Path> readList(Path f) throws IOException {
    List<Path> r = new ArrayList<>();
    if (!Files.exists(f)) return r;
    // The file is split on the platform path separator; entries not ending in .aar are ignored,
    // and a missing file yields an empty list.
    for (String s : Files.readString(f).trim().split(File.pathSeparator)) if (!s.isBlank() && s.endsWith(".aar")) r.add(Paths.get(s.trim()));
    return r;
  }

  /**
   * Hashes path, size and modification time of each input, not file contents, so only touched or
   * resized files change it.
   */
  static String fingerprint(List<Path> m, List<Path> t, Path manifest, Path res, Path assets, List<Path> extra) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    List<Path> files = new ArrayList<>(m);
    // The null marker, hashed as "|", separates main from test AARs, so moving an AAR between the
    // two lists changes the hash.
    files.add(null);
    files.addAll(t);
    files.add(manifest);
    files.addAll(extra);
    for (Path dir : List.of(res, assets)) {
      if (!Files.isDirectory(dir)) continue;
      // res and assets files are sorted so walk order cannot change the hash.
      try (var s = Files.walk(dir)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
    }
    for (Path p : files) {
      String k = p == null ? "|" : p + ":" + (Files.exists(p) ? Files.size(p) + ":" + Files.getLastModifiedTime(p).toMillis() : "-");
      md.update((k + "\n").getBytes(StandardCharsets.UTF_8));
    }
    // The TreeMap sorts arguments by key so HashMap iteration order cannot change the hash.
    md.update(String.join(",", new TreeMap<>(a).toString()).getBytes(StandardCharsets.UTF_8));
    return HexFormat.of().formatHex(md.digest());
  }

  /**
   * Deletes each file, then each directory after its contents; a path that does not exist is a
   * no-op.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    Files.walkFileTree(p, new SimpleFileVisitor<>() {
      public FileVisitResult visitFile(Path f, BasicFileAttributes x) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
      public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException { Files.delete(d); return FileVisitResult.CONTINUE; }
    });
  }
}
