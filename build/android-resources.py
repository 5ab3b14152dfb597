#!/usr/bin/env python3
"""The Android part of the build, run by Maven in generate-sources.

1. Unpacks each AAR of the build (target/aar/main, target/aar/test): its classes go into target/classes
   (test AARs into target/test-classes), its res/ stays in target/aar-unpacked for aapt.
2. Links src/main/res (and src/main/assets) and the AARs' res with Debian's aapt against framework-res.apk (API 29): writes
   R for com.sysavex.tianshui and, identical, com.sysavex.xuanhua, R.txt and resources.ap_.
3. Writes one R class per AAR package with that AAR's symbols and the app's ids.
4. Writes com/android/tools/test_config.properties, which Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
unpacked = os.path.join(target, "aar-unpacked")
gen = os.path.join(target, "generated-sources", "r")
android = os.path.join(target, "android")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")
app_assets = os.path.join(base, "src", "main", "assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.sysavex.tianshui"
EXTRA_PACKAGES = ["com.sysavex.xuanhua"]


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(unpacked, name)
    stamp = os.path.join(dest, ".stamp")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar) \
            and os.path.exists(os.path.join(classes_dir, ".aar-" + name)):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    os.makedirs(classes_dir, exist_ok=True)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if not entry.startswith("META-INF/"):
                        z.extract(entry, classes_dir)
    fix_res(os.path.join(dest, "res"))
    open(stamp, "w").close()
    open(os.path.join(classes_dir, ".aar-" + name), "w").close()
    return dest


def fix_res(res):
    """AAR res is written for aapt2; rewrites the three forms that aapt 1 refuses."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr( [^>]*)? format="[^"]*"([^>]*name="android:[^"]+"[^>]*)>',
                             r'<attr\1\2>', new)
                new = re.sub(r'<attr([^>]*name="android:[^"]+"[^>]*) format="[^"]*"([^>]*)>',
                             r'<attr\1\2>', new)
            elif folder.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)


def aar_package(dest):
    with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def read_symbols(path):
    """R.txt lines: '<type> <class> <name> <value>'."""
    symbols = []
    with open(path, encoding="utf-8") as fh:
        for line in fh:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                symbols.append(parts)
    return symbols


def write_r(package, symbols, values):
    classes = {}
    for kind, cls, name, value in symbols:
        classes.setdefault(cls, {})[name] = (kind, values.get((cls, name), (kind, value))[1])
    out = ["package %s;" % package, "", "public final class R {"]
    for cls in sorted(classes):
        out.append("  public static final class %s {" % cls)
        for name in sorted(classes[cls]):
            kind, value = classes[cls][name]
            if kind == "int[]":
                out.append("    public static final int[] %s = %s;" % (name, value.strip()))
            else:
                out.append("    public static final int %s = %s;" % (name, value))
        out.append("  }")
    out.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as fh:
        fh.write("\n".join(out) + "\n")


def main():
    main_aars, test_aars = [], []
    for scope, classes, found in (("main", "classes", main_aars), ("test", "test-classes", test_aars)):
        folder = os.path.join(target, "aar", scope)
        if os.path.isdir(folder):
            for f in sorted(os.listdir(folder)):
                if f.endswith(".aar"):
                    found.append(unpack(os.path.join(folder, f), os.path.join(target, classes)))

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(android, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", manifest, "-I", FRAMEWORK]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    if os.path.isdir(app_assets):
        cmd += ["-A", app_assets]
    for dest in main_aars:
        if os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
            cmd += ["-S", os.path.join(dest, "res")]
    cmd += ["--extra-packages", ":".join(EXTRA_PACKAGES), "-J", gen,
            "--output-text-symbols", android, "-F", os.path.join(android, "resources.ap_")]
    subprocess.run(cmd, check=True)

    values = {(cls, name): (kind, value) for kind, cls, name, value in
              read_symbols(os.path.join(android, "R.txt"))}
    by_package = {}
    for dest in main_aars:
        rtxt = os.path.join(dest, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            package = aar_package(dest)
            if package != APP_PACKAGE and package not in EXTRA_PACKAGES:
                by_package.setdefault(package, []).extend(read_symbols(rtxt))
    for package, symbols in by_package.items():
        write_r(package, symbols, values)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_merged_manifest=%s\n" % manifest)
        fh.write("android_resource_apk=%s\n" % os.path.join(android, "resources.ap_"))
        fh.write("android_custom_package=%s\n" % APP_PACKAGE)


main()
