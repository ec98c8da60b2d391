#!/usr/bin/env python3
"""Build step of the pom (initialize phase, before Maven resolves anything): unpacks the classes
of each AAR that Maven copied to target/aar-files into target/classes (target/test-classes for
the test-only ones), so that they are on the class paths; rewrites copies of the AARs' res folders
so that Debian's aapt (Android 10) reads them, compiles them with src/main/res into one resource
APK, writes R.java for the app and for every AAR package, and writes Robolectric's
test_config.properties."""
import glob, io, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAR_FILES = os.path.join(TARGET, "aar-files")
AAR_DIR = os.path.join(TARGET, "aar")
RES_DIR = os.path.join(TARGET, "aapt-res")
APP_R = os.path.join(TARGET, "generated-sources", "r-app")
LIB_R = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "eu.velrerio.capod"


def unpack_classes(jar, dest, services):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/") or entry == "META-INF/MANIFEST.MF":
                continue
            if entry.startswith("META-INF/services/"):
                services.setdefault(entry, []).append(z.read(entry))
                continue
            z.extract(entry, dest)


def unpack(aar, dest, services):
    name = os.path.basename(aar)[:-len(".aar")]
    out = os.path.join(AAR_DIR, name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry in ("AndroidManifest.xml", "R.txt") or re.match(r"res/.+[^/]$", entry):
                z.extract(entry, out)
            elif entry == "classes.jar" or re.match(r"libs/[^/]+\.jar$", entry):
                unpack_classes(io.BytesIO(z.read(entry)), dest, services)
    return out


def rewrite_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', "", text)

    def dedupe(match):
        seen = set()

        def once(attr):
            key = attr.group(1)
            if key in seen:
                return ""
            seen.add(key)
            return attr.group(0)
        return re.sub(r'<attr\s+name="([^"]+)"\s*/>', once, match.group(0))
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def copy_res(src, dest, macros):
    for folder in sorted(os.listdir(src)):
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) >= 30:
            continue
        for path in glob.glob(os.path.join(src, folder, "*")):
            out = os.path.join(dest, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not path.endswith(".xml"):
                shutil.copy(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r"<macro\s+name=\"[^\"]+\">[^<]*</macro>\s*", "", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            if folder.startswith("values"):
                text = rewrite_values(text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def main():
    shutil.rmtree(RES_DIR, ignore_errors=True)
    for d in (APP_R, LIB_R):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    libraries = []
    for kind, classes in (("main", "classes"), ("test", "test-classes")):
        dest, services = os.path.join(TARGET, classes), {}
        for aar in sorted(glob.glob(os.path.join(AAR_FILES, kind, "*.aar"))):
            libraries.append(unpack(aar, dest, services))
        for entry, parts in services.items():
            os.makedirs(os.path.dirname(os.path.join(dest, entry)), exist_ok=True)
            with open(os.path.join(dest, entry), "wb") as f:
                f.write(b"\n".join(part.rstrip(b"\n") for part in parts) + b"\n")
    res_args, packages = [], []
    for lib in libraries:
        res = os.path.join(lib, "res")
        r_txt = os.path.join(lib, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            packages.append(manifest_package(os.path.join(lib, "AndroidManifest.xml")))
        if os.path.isdir(res):
            macros = {}
            for values in glob.glob(os.path.join(res, "values*", "*.xml")):
                with open(values, encoding="utf-8") as f:
                    for name, value in re.findall(r'<macro\s+name="([^"]+)">([^<]*)</macro>', f.read()):
                        macros[name] = value
            dest = os.path.join(RES_DIR, os.path.basename(lib))
            copy_res(res, dest, macros)
            res_args += ["-S", dest]
    manifest = os.path.join(TARGET, "AndroidManifest.xml")
    with open(os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), encoding="utf-8") as f:
        text = f.read()
    # What ui-test-manifest's manifest adds to a test build: the activity of createComposeRule.
    text = text.replace("</application>",
                        '    <activity android:name="androidx.activity.ComponentActivity" '
                        'android:exported="false" />\n    </application>')
    with open(manifest, "w", encoding="utf-8") as f:
        f.write(text)
    apk = os.path.join(TARGET, "capod-resources.apk")
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
                    "-I", FRAMEWORK, "-S", os.path.join(ROOT, "src", "main", "res")] + res_args +
                   ["--extra-packages", ":".join(sorted(set(packages) - {PACKAGE})),
                    "-J", LIB_R, "-F", apk], check=True)
    app_r = os.path.join(PACKAGE.replace(".", os.sep), "R.java")
    os.makedirs(os.path.dirname(os.path.join(APP_R, app_r)))
    shutil.move(os.path.join(LIB_R, app_r), os.path.join(APP_R, app_r))
    for r_java in glob.glob(os.path.join(LIB_R, "**", "R.java"), recursive=True):
        with open(r_java, encoding="utf-8") as f:
            text = f.read()
        lstar = re.search(r"public static final int ColorStateListItem_lStar = (\w+);", text)
        if lstar:
            text = text.replace(lstar.group(0), lstar.group(0) +
                                "\n        public static final int ColorStateListItem_android_lStar = " +
                                lstar.group(1) + ";")
            with open(r_java, "w", encoding="utf-8") as f:
                f.write(text)
    config = os.path.join(TARGET, "generated-test-resources", "robolectric", "com", "android",
                          "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, manifest, PACKAGE))


if __name__ == "__main__":
    main()
