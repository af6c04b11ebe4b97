/*
 * Prepares Android resources and library classes for a Maven build that uses aapt and Robolectric,
 * working through static state that main fills in a fixed order. main reads the framework's public
 * resources and API level first, because every later filter (knownRefs, knownAttr and the -vNN
 * folder check) consults fwPublic and fwApi. mergeResources then reads all resource folders into
 * the shared maps, app first, so that putIfAbsent and containsKey checks make the earliest
 * definition win. It writes files only after every folder is read, because rewriteRefs needs the
 * complete macro table. aapt then runs on the merged folder, and the R.txt it writes feeds
 * writeLibraryRs.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android resource step for a plain-Maven build: java AndroidRes.java <basedir> <builddir> <app-package> <framework-res.apk>
 *  1. unzips every AAR in target/aars and puts its classes.jar and libs/*.jar into target/classes;
 *  2. merges app res + AAR res into one res dir that Debian's aapt (AAPT1) accepts: navigation/ -> xml/,
 *     <id> -> <item type="id">, <macro>s inlined, duplicate styleable attrs dropped, first definition wins (app first).
 *     The framework apk is older than the libraries: library res dirs qualified above its API level are dropped, and
 *     library attributes, style items and styleable entries naming android: resources it lacks are stripped;
 *  3. runs aapt: R.java for the app, one R per library package (from its R.txt, with the app's ids), and
 *     target/aapt/resources.ap_ for Robolectric.
 */
public class AndroidRes {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final Pattern ANDROID_REF = Pattern.compile("[@?]\\*?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
    /**
     * Only a final -vNN qualifier counts: "values-v31" and "drawable-night-v23" match, giving 31
     * and 23.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");
    static Path base, out;
    static String appPkg;
    /**
     * API level from aapt's badging of the framework apk; library resource folders qualified above
     * it are left out of the merge.
     */
    static int fwApi;
    static final Set<String> fwPublic = new HashSet<>();   // "type/name" of the framework's public resources

    public static void main(String[] args) throws Exception {
        // Arguments are positional: base folder, build folder, app package, framework apk; fewer
        // than four ends in an ArrayIndexOutOfBoundsException.
        base = Paths.get(args[0]); out = Paths.get(args[1]); appPkg = args[2];
        String framework = args[3];
        // Must come first: knownRefs, knownAttr and the API check in mergeResources all read
        // fwPublic and fwApi.
        loadFramework(framework);
        Path aars = out.resolve("aars"), classes = out.resolve("classes"), aaptDir = out.resolve("aapt");
        Path merged = aaptDir.resolve("res"), gen = out.resolve("generated-sources/r");
        Files.createDirectories(classes);
        // The merged res and generated R folders are rebuilt from scratch each run, so nothing
        // left by an earlier run reaches aapt; classes is only created, never cleared.
        deleteTree(merged); deleteTree(gen);
        Files.createDirectories(merged); Files.createDirectories(gen);

        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        // Library package -> its R.txt files; AARs sharing a package share one generated R, and
        // the TreeMap writes them in package order.
        Map<String, List<Path>> libRtxt = new TreeMap<>();
        // mergeResources treats the first folder in resDirs as the app's, so the app folder must
        // be added before any AAR's.
        if (Files.isDirectory(base.resolve("src/main/res"))) resDirs.add(base.resolve("src/main/res"));
        if (Files.isDirectory(base.resolve("src/main/assets"))) assetDirs.add(base.resolve("src/main/assets"));

        List<Path> aarFiles;
        // Sorted by file name, so AARs are merged in a fixed order and, with the first definition
        // winning, an earlier name beats a later one on conflicts.
        try (Stream<Path> s = Files.list(aars)) { aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aarFiles) {
            String n = aar.getFileName().toString();
            // Each AAR is unpacked into a folder named after it without ".aar", emptied first so
            // stale entries do not linger.
            Path dir = aars.resolve(n.substring(0, n.length() - 4));
            deleteTree(dir);
            unzip(aar, dir, e -> true);
            // Jars are unzipped over target/classes with REPLACE_EXISTING, so a class present in
            // two jars keeps the later jar's copy.
            if (Files.isRegularFile(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes, AndroidRes::keepClassEntry);
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).sorted().collect(Collectors.toList())) unzip(j, classes, AndroidRes::keepClassEntry);
                }
            }
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
            Path rtxt = dir.resolve("R.txt");
            // An empty or absent R.txt means no library R class is generated for this AAR.
            if (Files.isRegularFile(rtxt) && Files.size(rtxt) > 0) {
                String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
                Matcher m = Pattern.compile("<manifest[^>]*?package=\"([^\"]+)\"", Pattern.DOTALL).matcher(manifest);
                // An AAR whose manifest has no package attribute, or has the app's own package,
                // gets no separate R; aapt generates the app's R.java under appPkg.
                if (m.find() && !m.group(1).equals(appPkg)) libRtxt.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rtxt);
            }
        }

        // Returns the names of the app's navigation files, which became xml resources in the
        // merge.
        List<String> navNames = mergeResources(resDirs, merged);

        // aapt compiles the manifest too: give it a copy without attributes the framework lacks (Robolectric reads the original)
        Path manifest = aaptDir.resolve("AndroidManifest.xml");
        // Runs after mergeResources because stripFile parses with db, which mergeResources
        // creates.
        Files.writeString(manifest, stripFile(Files.readString(base.resolve("src/main/AndroidManifest.xml"), StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        // -m writes R.java under package folders in gen; --output-text-symbols puts the R.txt that
        // writeLibraryRs reads into aaptDir; -F writes the resources.ap_ package.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework, "-S", merged.toString(), "-J", gen.toString(),
                "--custom-package", appPkg, "-F", aaptDir.resolve("resources.ap_").toString(),
                "--output-text-symbols", aaptDir.toString()));
        // Each asset folder, the app's first, is passed with its own -A.
        for (Path a : assetDirs) { cmd.add("-A"); cmd.add(a.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        // A failing aapt ends the whole tool with aapt's exit code, after printing the command.
        if (rc != 0) { System.err.println("aapt failed (" + rc + "): " + String.join(" ", cmd)); System.exit(rc); }

        // Needs the R.txt aapt just wrote, since library R classes take the ids aapt assigned to
        // the merged resources.
        writeLibraryRs(aaptDir.resolve("R.txt"), libRtxt, gen);

        if (!navNames.isEmpty()) { // R.navigation.<name> as aliases of R.xml.<name>
            // Cuts the generated R.java before its last closing brace and appends the navigation
            // class plus a new brace; a navigation file "main.xml" gives public static final int
            // main = R.xml.main;.
            Path rj = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
            String r = Files.readString(rj);
            StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
            for (String nm : navNames) sb.append("        public static final int ").append(nm).append(" = R.xml.").append(nm).append(";\n");
            sb.append("    }\n}\n");
            Files.writeString(rj, r.substring(0, r.lastIndexOf('}')) + sb);
        }
    }

    static void loadFramework(String apk) throws Exception {
        // Each public framework resource appears in aapt's dump as a spec line whose flags carry
        // the 0x40000000 public bit; a line naming android:attr/theme with that bit set adds
        // "attr/theme".
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+): flags=0x(\\w+)");
        for (String line : run("aapt", "dump", "resources", apk)) {
            Matcher m = spec.matcher(line);
            if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) fwPublic.add(m.group(1));
        }
        for (String line : run("aapt", "dump", "badging", apk))
            if (line.startsWith("sdkVersion:")) fwApi = Integer.parseInt(line.replaceAll("\\D", ""));
        // Fails early when either dump yielded nothing, rather than filtering resources against an
        // empty set.
        if (fwPublic.isEmpty() || fwApi == 0) throw new IllegalStateException("cannot read framework " + apk);
    }

    static List<String> run(String... cmd) throws Exception {
        // Standard output is read fully before waitFor, so a long dump cannot stall the process on
        // a full pipe; stderr goes straight to the console.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        List<String> lines = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8)).lines().collect(Collectors.toList());
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
        return lines;
    }

    static boolean knownRefs(String s) {
        // Null, and text with no "android:" at all, pass without a scan; otherwise every android
        // reference must be a public framework resource, and text holding "android:" but no @ or ?
        // reference also passes.
        if (s == null || !s.contains("android:")) return true;
        for (Matcher m = ANDROID_REF.matcher(s); m.find(); ) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!fwPublic.contains(type + "/" + m.group(2))) return false;
        }
        return true;
    }

    static boolean knownAttr(String name) {
        // A name without the prefix always passes; "android:layout_marginStart" is looked up as
        // attr/layout_marginStart, 8 being the length of "android:".
        return !name.startsWith("android:") || fwPublic.contains("attr/" + name.substring(8));
    }

    /**
     * One R class per library package with the symbols of its R.txt and the ids aapt gave them (non-final, like the
     * R classes the libraries were compiled against). A styleable keeps the android: attrs that the library lists and
     * the framework lacks (with the library's id, which the runtime's newer framework knows), re-sorted by id.
     */
    static void writeLibraryRs(Path appRtxt, Map<String, List<Path>> libRtxt, Path gen) throws IOException {
        // From a line "int id title <id>" the key is "id title" and the value "int <id>"; the
        // limit of 4 keeps an int[] value, spaces included, in one piece.
        Map<String, String> value = new HashMap<>();   // "type name" -> "int[]|int value"
        for (String line : Files.readAllLines(appRtxt)) {
            String[] t = line.split(" ", 4);
            if (t.length == 4) value.put(t[1] + " " + t[2], t[0] + " " + t[3]);
        }
        Map<String, Map<String, Long>> appStyleables = styleables(appRtxt);
        for (Map.Entry<String, List<Path>> e : libRtxt.entrySet()) {
            Map<String, Map<String, String>> byType = new TreeMap<>();
            // Counts library symbols with no entry in the app's R.txt, such as resources the merge
            // dropped for naming unknown framework resources; they are left out of the R class and
            // only reported.
            int missing = 0;
            for (Path r : e.getValue()) {
                for (String line : Files.readAllLines(r)) {
                    String[] t = line.split(" ", 4);
                    // Styleable lines are skipped here because their arrays and indexes are
                    // rebuilt below from the merged styleable.
                    if (t.length < 4 || t[1].equals("styleable")) continue;
                    String v = value.get(t[1] + " " + t[2]);
                    // Several R.txt files of one package write into the same TreeMap, so a symbol
                    // listed twice gets one field, and fields come out sorted by name.
                    if (v == null) missing++; else byType.computeIfAbsent(t[1], k -> new TreeMap<>()).put(t[2], v);
                }
                for (Map.Entry<String, Map<String, Long>> st : styleables(r).entrySet()) {
                    // Starts from the attrs of the merged styleable of the same name, so the array
                    // matches what aapt compiled; library children already there keep the app's
                    // id.
                    Map<String, Long> attrs = new HashMap<>(appStyleables.getOrDefault(st.getKey(), Map.of()));
                    for (Map.Entry<String, Long> c : st.getValue().entrySet()) {
                        if (attrs.containsKey(c.getKey())) continue;
                        long id = c.getValue();
                        if (id == 0) {
                            // A child symbol is the styleable name, an underscore, then the attr:
                            // child MyView_cornerRadius of MyView looks up "attr cornerRadius" in
                            // the app's ids.
                            String v = value.get("attr " + c.getKey().substring(st.getKey().length() + 1));
                            if (v == null) { missing++; continue; }
                            // Long.decode reads the 0x prefix of the hexadecimal ids.
                            id = Long.decode(v.split(" ")[1]);
                        }
                        attrs.put(c.getKey(), id);
                    }
                    List<Map.Entry<String, Long>> sorted = new ArrayList<>(attrs.entrySet());
                    // Sorted by id because index k of a child field must be its position in this
                    // array; the attr with the smallest id gets index 0.
                    sorted.sort(Map.Entry.comparingByValue());
                    StringJoiner arr = new StringJoiner(", ", "new int[] { ", " }");
                    Map<String, String> fields = byType.computeIfAbsent("styleable", k -> new TreeMap<>());
                    for (int k = 0; k < sorted.size(); k++) {
                        arr.add(String.format("0x%08x", sorted.get(k).getValue()));
                        // Only children the library's R.txt names get an index field; attrs that
                        // come only from the app's styleable sit in the array without one.
                        if (st.getValue().containsKey(sorted.get(k).getKey())) fields.put(sorted.get(k).getKey(), "int " + k);
                    }
                    fields.put(st.getKey(), "int[] " + arr);
                }
            }
            StringBuilder sb = new StringBuilder("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> te : byType.entrySet()) {
                sb.append("    public static final class ").append(te.getKey()).append(" {\n");
                for (Map.Entry<String, String> f : te.getValue().entrySet()) {
                    // The stored "int <id>" or "int[] new int[] {...}" is split once at its first
                    // space into field type and initializer.
                    String[] kv = f.getValue().split(" ", 2);
                    sb.append("        public static ").append(kv[0]).append(' ').append(f.getKey()).append(" = ").append(kv[1]).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            if (missing > 0) System.err.println("warning: " + missing + " symbols of " + e.getKey() + " not in the merged resources");
            // Written under the package's folder in gen, next to the app's R.java.
            Path dst = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(dst.getParent());
            Files.writeString(dst, sb.toString());
        }
    }

    /** styleable -> (child symbol -> attr id, 0 for a library attr not yet numbered), from an R.txt. */
    static Map<String, Map<String, Long>> styleables(Path rtxt) throws IOException {
        // Each int[] styleable line starts a new styleable, and each following int styleable line
        // gives an index into that array, resolved to the id there; expects each array line before
        // its children.
        Map<String, Map<String, Long>> out = new HashMap<>();
        String[] ids = null;
        Map<String, Long> cur = null;
        for (String line : Files.readAllLines(rtxt)) {
            String[] t = line.split(" ", 4);
            if (t.length < 4 || !t[1].equals("styleable")) continue;
            if (t[0].equals("int[]")) {
                // "{ 0x1, 0x2 }" loses braces and spaces and becomes ["0x1", "0x2"].
                ids = t[3].replaceAll("[{} ]", "").split(",");
                out.put(t[2], cur = new HashMap<>());
            } else {
                // A child "int styleable MyView_color 1" gets the second id of MyView's array.
                cur.put(t[2], Long.decode(ids[Integer.parseInt(t[3])]));
            }
        }
        return out;
    }

    static boolean keepClassEntry(String name) {
        // Keeps classes and other entries, META-INF/services entries and .kotlin_module files;
        // META-INF/MANIFEST.MF, for example, is dropped.
        return !name.startsWith("META-INF/") || name.startsWith("META-INF/services/") || name.endsWith(".kotlin_module");
    }

    // ---------------------------------------------------------------- merging
    static final Map<String, Element> valueByKey = new HashMap<>();          // qualifierDir|type/name -> element
    static final Map<String, List<Element>> valuesOut = new TreeMap<>();     // qualifierDir -> elements in order
    static final Map<String, String> macros = new HashMap<>();
    static final Map<String, Path> fileByKey = new TreeMap<>();              // qualifierDir/name(sans ext) -> source
    /**
     * Same key -> path relative to the merged res folder, extension included, e.g.
     * "xml/nav_main.xml".
     */
    static final Map<String, String> fileNameByKey = new HashMap<>();
    /**
     * Keys whose file came from an AAR; only these are run through stripFile.
     */
    static final Set<String> libFiles = new HashSet<>();
    /**
     * Namespace-aware, so stripNode can match attributes by the android namespace URI; created in
     * mergeResources and reused by stripFile.
     */
    static DocumentBuilder db;

    static List<String> mergeResources(List<Path> resDirs, Path merged) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        db = f.newDocumentBuilder();
        List<String> navNames = new ArrayList<>();
        // Only the first folder of resDirs counts as the app's; app is cleared at the end of the
        // first pass.
        boolean app = true;
        for (Path res : resDirs) {
            List<Path> sub;
            try (Stream<Path> s = Files.list(res)) { sub = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
            for (Path d : sub) {
                String q = d.getFileName().toString();
                Matcher api = API_QUALIFIER.matcher(q);
                // With fwApi 23, a library's values-v31 is skipped while values-v21 and every app
                // folder are kept.
                if (!app && api.find() && Integer.parseInt(api.group(1)) > fwApi) continue;
                // navigation-land becomes xml-land, so qualifiers survive the rename.
                if (q.startsWith("navigation")) q = "xml" + q.substring("navigation".length());
                List<Path> files;
                try (Stream<Path> s = Files.list(d)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
                for (Path file : files) {
                    String fn = file.getFileName().toString();
                    if (fn.startsWith(".")) continue;
                    if (q.startsWith("values")) {
                        if (fn.endsWith(".xml")) mergeValues(db.parse(file.toFile()), q, app);
                    } else {
                        // The name stops at the first dot, so "bg.9.png" is bg; keys ignore the
                        // extension, so an app's drawable/bg.xml hides a library's
                        // drawable/bg.png.
                        String nm = fn.contains(".") ? fn.substring(0, fn.indexOf('.')) : fn;
                        // Checks the folder's original name, since q is already renamed to xml;
                        // library navigation files get no alias.
                        if (app && d.getFileName().toString().startsWith("navigation")) navNames.add(nm);
                        String key = q + "/" + nm;
                        // The first file for a key wins: the app's, then AARs in sorted order.
                        if (!fileByKey.containsKey(key)) {
                            fileByKey.put(key, file); fileNameByKey.put(key, q + "/" + fn);
                            if (!app) libFiles.add(key);
                        }
                    }
                }
            }
            app = false;
        }
        Set<String> plusIds = new TreeSet<>();
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Map.Entry<String, Path> e : fileByKey.entrySet()) {
            Path dst = merged.resolve(fileNameByKey.get(e.getKey()));
            Files.createDirectories(dst.getParent());
            if (dst.toString().endsWith(".xml")) {
                String s = Files.readString(e.getValue(), StandardCharsets.UTF_8);
                if (libFiles.contains(e.getKey())) s = stripFile(s);
                // Ids are collected after stripping, so an id only on a removed attribute is not
                // declared.
                for (Matcher m = plusId.matcher(s); m.find(); ) plusIds.add(m.group(1));
                // rewriteRefs turns @navigation/ references into @xml/ and expands macros; non-XML
                // files such as PNGs are copied byte for byte.
                Files.writeString(dst, rewriteRefs(s), StandardCharsets.UTF_8);
            } else {
                Files.copy(e.getValue(), dst, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // AAPT1 does not see an "@+id/x" of one file from "@id/x" in a file compiled earlier: declare them all
        Document ids = db.newDocument();
        for (String id : plusIds) {
            String key = "values|id/" + id;
            // An id already declared in the default values folder is not added twice.
            if (valueByKey.containsKey(key)) continue;
            Element item = ids.createElement("item");
            item.setAttribute("type", "id");
            item.setAttribute("name", id);
            add("values", key, item);
        }
        // attrs defined (with a format) in more than one place: keep the first definition only
        Set<String> defined = new HashSet<>();
        for (List<Element> els : valuesOut.values()) for (Element el : els)
            if (el.getTagName().equals("attr") && isDefinition(el)) defined.add(el.getAttribute("name"));
        for (List<Element> els : valuesOut.values()) for (Element el : els) {
            if (!el.getTagName().equals("declare-styleable")) continue;
            for (Element a : children(el)) {
                String an = a.getAttribute("name");
                if (!isDefinition(a)) continue;
                // Inside a styleable, an android: attr always becomes a bare reference, and any
                // other attr does too once already defined, top-level or in an earlier styleable;
                // valuesOut's TreeMap order, values before values-night, decides which is earlier.
                if (an.startsWith("android:") || !defined.add(an)) stripDefinition(a);
            }
        }
        Transformer tf = TransformerFactory.newInstance().newTransformer();
        tf.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        for (Map.Entry<String, List<Element>> e : valuesOut.entrySet()) {
            Document d = db.newDocument();
            Element root = d.createElement("resources");
            d.appendChild(root);
            for (Element el : e.getValue()) {
                // importNode deep-copies each element into the new document, since it belongs to
                // the document it was parsed from; rewrites run on the copy.
                Node imported = d.importNode(el, true);
                rewriteNode(imported);
                root.appendChild(imported);
                root.appendChild(d.createTextNode("\n"));
            }
            // One values.xml per qualifier folder, e.g. merged/values-night/values.xml.
            Path dst = merged.resolve(e.getKey()).resolve("values.xml");
            Files.createDirectories(dst.getParent());
            try (OutputStream os = Files.newOutputStream(dst)) { tf.transform(new DOMSource(d), new StreamResult(os)); }
        }
        return navNames;
    }

    /** Drops android: attributes (and attributes referring to android: resources) that the framework lacks. */
    static String stripFile(String s) throws Exception {
        // Fast path: scans android: attribute names, then references, and returns the text
        // untouched when all are known, so most files keep their formatting; only otherwise is it
        // parsed and re-serialised.
        boolean clean = true;
        // The loop stops at the first unknown name.
        for (Matcher m = Pattern.compile("android:([A-Za-z0-9_]+)\\s*=").matcher(s); clean && m.find(); ) clean = knownAttr("android:" + m.group(1));
        if (clean && knownRefs(s)) return s;
        Document doc = db.parse(new org.xml.sax.InputSource(new StringReader(s)));
        stripNode(doc.getDocumentElement());
        StringWriter w = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(w));
        return w.toString();
    }

    static void stripNode(Element el) {
        NamedNodeMap at = el.getAttributes();
        // Walks backwards because removing an attribute shifts the later indexes of the
        // NamedNodeMap.
        for (int i = at.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) at.item(i);
            // Matches by namespace URI, so any prefix bound to the android namespace counts; an
            // attribute whose value references an unknown android resource is removed whatever its
            // name.
            if ((ANDROID_NS.equals(a.getNamespaceURI()) && !fwPublic.contains("attr/" + a.getLocalName())) || !knownRefs(a.getValue()))
                el.removeAttributeNode(a);
        }
        for (Element c : children(el)) stripNode(c);
    }

    static void mergeValues(Document doc, String q, boolean app) {
        for (Element el : children(doc.getDocumentElement())) {
            String tag = el.getTagName(), name = el.getAttribute("name");
            String type;
            switch (tag) {
                // These carry no resource of their own and are not copied.
                case "eat-comment": case "skip": case "public": case "java-symbol": case "public-group": case "staging-public-group": continue;
                // Macros are stored for rewriteRefs and not emitted, since every use is inlined.
                case "macro": macros.putIfAbsent(name, el.getTextContent().trim()); continue;
                // <id name="x"/> becomes <item type="id" name="x"/>.
                case "id": type = "id"; el = renameToItem(el, "id"); break;
                // An item without a type attribute keys as type item.
                case "item": type = el.hasAttribute("type") ? el.getAttribute("type") : "item"; break;
                case "dimen":
                    type = "dimen";
                    if (el.getTextContent().trim().endsWith("%") || el.getTextContent().trim().endsWith("%p")) { // AAPT1: "Fraction types not allowed"
                        // "50%" and "10%p" become <item type="dimen" format="fraction">.
                        Element item = renameToItem(el, "dimen");
                        item.setAttribute("format", "fraction");
                        el = item;
                    }
                    break;
                // All three array tags share type array, so a string-array and an integer-array of
                // one name collide and the first wins.
                case "string-array": case "integer-array": case "array": type = "array"; break;
                case "declare-styleable": type = "styleable"; break;
                default: type = tag;
            }
            if (!app) {
                // From libraries only: a style or styleable whose parent names an unknown android
                // resource is dropped; otherwise unknown children are removed and the rest kept.
                if (type.equals("style") || type.equals("styleable")) {
                    if (!knownRefs(el.getAttribute("parent"))) continue;
                    // children returns a separate list, so removing during the loop skips nothing.
                    for (Element c : children(el))
                        if (!knownAttr(c.getAttribute("name")) || !knownRefs(c.getTextContent())) el.removeChild(c);
                } else if (!knownRefs(el.getTextContent())) continue;
            }
            // The qualifier is part of the key, so values|color/primary and
            // values-night|color/primary are both kept.
            String key = q + "|" + type + "/" + name;
            Element prev = valueByKey.get(key);
            if (type.equals("styleable")) {
                // A later styleable of the same name adds only attrs the first lacks; importNode
                // is needed because it comes from another parsed document.
                if (prev == null) { dedupeStyleable(el); add(q, key, el); }
                else { // union of attrs
                    Set<String> have = new HashSet<>();
                    for (Element a : children(prev)) have.add(a.getAttribute("name"));
                    for (Element a : children(el)) if (have.add(a.getAttribute("name"))) prev.appendChild(prev.getOwnerDocument().importNode(a, true));
                }
                continue;
            }
            // Any other duplicate key is ignored: the first definition, app first, wins.
            if (prev == null) add(q, key, el);
        }
    }

    /**
     * valueByKey gives lookup by key, valuesOut the output order within a qualifier folder.
     */
    static void add(String q, String key, Element el) {
        valueByKey.put(key, el);
        valuesOut.computeIfAbsent(q, k -> new ArrayList<>()).add(el);
    }

    /**
     * Builds the item in the element's document and copies only the name and non-blank text; other
     * attributes and child elements of the original are not carried over.
     */
    static Element renameToItem(Element el, String type) {
        Element item = el.getOwnerDocument().createElement("item");
        item.setAttribute("type", type);
        item.setAttribute("name", el.getAttribute("name"));
        if (el.getTextContent() != null && !el.getTextContent().isBlank()) item.setTextContent(el.getTextContent());
        return item;
    }

    /**
     * Keeps the first attr of each name in one styleable.
     */
    static void dedupeStyleable(Element s) {
        Set<String> seen = new HashSet<>();
        for (Element a : children(s)) if (!seen.add(a.getAttribute("name"))) s.removeChild(a);
    }

    /**
     * An attr with a format or child elements defines the attr; a bare name only refers to it.
     */
    static boolean isDefinition(Element attr) {
        return attr.hasAttribute("format") || !children(attr).isEmpty();
    }

    /**
     * Leaves only the name, turning a definition into a reference.
     */
    static void stripDefinition(Element attr) {
        attr.removeAttribute("format");
        for (Element c : children(attr)) attr.removeChild(c);
    }

    static void rewriteNode(Node n) {
        // Text, CDATA and attribute values are rewritten; a node is written back only if
        // rewriteRefs changed it.
        if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
            String v = n.getNodeValue(), r = rewriteRefs(v);
            if (!v.equals(r)) n.setNodeValue(r);
        }
        if (n.getNodeType() == Node.ELEMENT_NODE) {
            NamedNodeMap at = n.getAttributes();
            for (int i = 0; i < at.getLength(); i++) {
                Node a = at.item(i);
                String v = a.getNodeValue(), r = rewriteRefs(v);
                if (!v.equals(r)) a.setNodeValue(r);
            }
        }
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) rewriteNode(c);
    }

    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static String rewriteRefs(String s) {
        if (s.contains("@navigation/")) s = s.replace("@navigation/", "@xml/");
        // Up to 10 passes, so a macro whose text holds another macro is expanded too; a deeper
        // chain keeps @macro/ after the tenth pass.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = MACRO_REF.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                // An undefined macro stops the build with IllegalStateException.
                if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
                // quoteReplacement keeps $ and \ in macro text literal instead of reading them as
                // group references.
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        // Only element children, in document order, copied into a new list.
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
        return l;
    }

    // ---------------------------------------------------------------- files
    interface EntryFilter { boolean keep(String name); }

    static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!filter.keep(e.getName())) continue;
                // Entries that normalise outside dest, such as "../x", are skipped.
                Path p = dest.resolve(e.getName()).normalize();
                if (!p.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                // Copies just the current entry: ZipInputStream reads to the end of the entry, not
                // of the archive.
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse path order deletes children before their folders.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }
}
