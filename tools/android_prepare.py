#!/usr/bin/env python3
"""Build step that stands in for the Android Gradle plugin (run by Maven in generate-sources).

usage: android_prepare.py TARGET_DIR "LEFT_OUT_PATHS"

1. target/src: links to every source under src/main/java and stubs/ except the left-out ones.
2. Puts the classes of the AAR dependencies (target/aar-main.txt, aar-test.txt) on the class paths.
3. aapt: R for the app, for each AAR's package and for the packages the code imports R from, and the
   resource APK that Robolectric reads through com/android/tools/test_config.properties.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = "com.minenex.cattigalleryos"
# R packages the code imports that are no library's own: they get the whole app R.
FULL_R = ["androidx.viewpager22"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1])
left_out = set(sys.argv[2].split())
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")


def link_sources():
    farm = os.path.join(target, "src")
    shutil.rmtree(farm, ignore_errors=True)
    for base in ("src/main/java", "stubs"):
        top = os.path.join(root, base)
        for d, _, files in os.walk(top):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), top)
                if not f.endswith((".kt", ".java")) or any(rel == x or x.endswith("/") and rel.startswith(x) for x in left_out):
                    continue
                dest = os.path.join(farm, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.join(d, f), dest)


def read_list(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def unpack_jar(data, out):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith("/") or n.upper().startswith("META-INF/") and n.upper().endswith((".SF", ".RSA", ".DSA", "MANIFEST.MF")):
                continue
            dest = os.path.join(out, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as fh:
                fh.write(z.read(n))


def stamp_ok(name, key):
    path = os.path.join(target, name)
    return os.path.exists(path) and open(path).read() == key


def write_stamp(name, key):
    with open(os.path.join(target, name), "w") as fh:
        fh.write(key)


def unpack_aars(aars, out, stamp):
    key = "\n".join(aars)
    if stamp_ok(stamp, key):
        return
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unpack_jar(z.read(n), out)
    write_stamp(stamp, key)


MACROS = {}


def fix_values(text):
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        MACROS[m.group(1)] = m.group(2)
    return re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)


def fix_any(text):
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    text = re.sub(r"@android:color/system_[A-Za-z0-9_]+", "#FF808080", text)
    return text


def extract_res(aars):
    """Copies each AAR's res/ into target/aar-res/N with the rewrites aapt v1 needs.
    Returns [(package, res dir, R.txt)]."""
    base = os.path.join(target, "aar-res")
    shutil.rmtree(base, ignore_errors=True)
    libs = []
    for i, aar in enumerate(aars):
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace")
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            out = os.path.join(base, str(i))
            rtxt = None
            if "R.txt" in names:
                rtxt = os.path.join(out, "R.txt")
                os.makedirs(out, exist_ok=True)
                with open(rtxt, "wb") as fh:
                    fh.write(z.read("R.txt"))
            has_res = False
            for n in names:
                if not n.startswith("res/") or n.endswith("/"):
                    continue
                has_res = True
                data = z.read(n)
                dest = os.path.join(out, n)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if n.endswith(".xml"):
                    text = data.decode("utf-8")
                    if n.split("/")[1].startswith("values"):
                        text = fix_values(text)
                    if n.split("/")[1].startswith("layout"):
                        text = text.replace('="@id/', '="@+id/')
                    data = fix_any(text).encode("utf-8")
                with open(dest, "wb") as fh:
                    fh.write(data)
            libs.append((pkg, os.path.join(out, "res") if has_res else None, rtxt))
    if MACROS:
        for f in glob.glob(os.path.join(base, "*", "res", "**", "*.xml"), recursive=True):
            text = open(f, encoding="utf-8").read()
            new = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: MACROS[m.group(1)], text)
            if new != text:
                open(f, "w", encoding="utf-8").write(new)
    return libs


def parse_rtxt(path):
    """{(type, name): (javatype, value)} in file order."""
    out = {}
    for line in open(path):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def r_java(pkg, symbols, final):
    mod = "public static final" if final else "public static"
    by_type = {}
    for (typ, name), (jt, val) in symbols.items():
        by_type.setdefault(typ, []).append((jt, name, val))
    lines = ["package %s;" % pkg, "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append("  public static final class %s {" % typ)
        for jt, name, val in by_type[typ]:
            if jt == "int[]":
                val = "new int[]" + val
            lines.append("    %s %s %s = %s;" % (mod, jt, name, val))
        lines.append("  }")
    lines.append("}")
    return "\n".join(lines) + "\n"


def make_resources(libs):
    gen = os.path.join(target, "gen-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK]
    app_res = os.path.join(root, "src/main/res")
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "--output-text-symbols", gen, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)

    app = parse_rtxt(os.path.join(gen, "R.txt"))
    key = hashlib.sha256(open(os.path.join(gen, "R.txt"), "rb").read()).hexdigest()
    key += "\n".join(p for p, _, _ in libs)
    if not stamp_ok("r.stamp", key):
        rsrc = os.path.join(target, "r-src")
        shutil.rmtree(rsrc, ignore_errors=True)
        files = []
        done = set(FULL_R + [APP_PACKAGE])
        for pkg in [APP_PACKAGE] + FULL_R:
            files.append(write_r(rsrc, pkg, r_java(pkg, app, True)))
        for pkg, _, rtxt in libs:
            if pkg in done or not rtxt:
                continue
            done.add(pkg)
            syms = {k: app.get(k, v) for k, v in parse_rtxt(rtxt).items()}
            files.append(write_r(rsrc, pkg, r_java(pkg, syms, False)))
        os.makedirs(classes, exist_ok=True)
        subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-J-Xmx2g", "-d", classes] + files, check=True)
        write_stamp("r.stamp", key)

    cfg = os.path.join(classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, "w") as fh:
        fh.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        fh.write("android_merged_manifest=%s\n" % os.path.join(root, "src/main/AndroidManifest.xml"))
        fh.write("android_custom_package=%s\n" % APP_PACKAGE)


def write_r(base, pkg, text):
    path = os.path.join(base, pkg.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as fh:
        fh.write(text)
    return path


def main():
    link_sources()
    main_aars = read_list("aar-main.txt")
    test_only = [a for a in read_list("aar-test.txt") if a not in main_aars]
    unpack_aars(main_aars, classes, "aar-main.stamp")
    unpack_aars(test_only, test_classes, "aar-test.stamp")
    make_resources(extract_res(main_aars))


main()
