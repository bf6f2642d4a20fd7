#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; run by pom.xml at generate-sources.

1. Copies src/main/java to target/src-main, less the files that build/excluded-sources.txt names.
2. Unpacks each library AAR's classes (classes.jar, libs/*.jar) onto the class path: target/classes,
   or target/test-classes for the AARs under target/test-aars.
3. Copies each AAR's res/ to target/aar-res, mended where Debian's aapt v1 can't read it, and links
   src/main/res with them: R.java for the app and each library package, and target/resources.ap_.
4. Writes BuildConfig (a release build) and the test_config.properties that Robolectric reads.

Usage: prepare.py FRAMEWORK_RES_APK
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
PACKAGE = "com.melmerio.oneorder"
VERSION_NAME = "2.3.14"
VERSION_CODE = 20314


def read_list(path):
    with open(path) as f:
        return {l.strip() for l in f if l.strip() and not l.startswith("#")}


# Dagger factories whose class header names a kotlinx.coroutines type. kapt's javac sees no
# coroutines (see pom.xml) and cannot enter them, so they go to target/src-late, a source root
# that pom.xml adds after kapt has run.
LATE_SOURCES = {
    "com/melmerio/oneorder/utils/DispatchersProvider_IoDispatcherFactory.java",
    "com/melmerio/oneorder/utils/DispatchersProvider_MainDispatcherFactory.java",
}


def sync_sources(late=False):
    src = os.path.join(ROOT, "src", "main", "java")
    dst = os.path.join(TARGET, "src-late" if late else "src-main")
    excluded = read_list(os.path.join(ROOT, "build", "excluded-sources.txt"))
    wanted = set()
    for folder, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if (rel in LATE_SOURCES) != late:
                continue
            if "!" + rel in excluded or rel not in excluded and not any(rel.startswith(e.rstrip("/") + "/") for e in excluded if e.endswith("/")):
                wanted.add(rel)
    for folder, _, files in os.walk(dst):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), dst)
            if rel not in wanted:
                os.remove(os.path.join(dst, rel))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                tmp = os.path.join(TARGET, "aar-tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(tmp) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or entry.upper().startswith("META-INF/MANIFEST"):
                            continue
                        jar.extract(entry, out)
                os.remove(tmp)


def unpack_aars():
    """Returns (name, res folder or None, package) of each main AAR."""
    libs = []
    for folder, out in (("aars", "classes"), ("test-aars", "test-classes")):
        aar_dir = os.path.join(TARGET, folder)
        if not os.path.isdir(aar_dir):
            continue
        for aar in sorted(os.listdir(aar_dir)):
            path = os.path.join(aar_dir, aar)
            stamp = os.path.join(TARGET, "aar-stamps", out, aar)
            if not os.path.exists(stamp):
                unpack_classes(path, os.path.join(TARGET, out))
                os.makedirs(os.path.dirname(stamp), exist_ok=True)
                open(stamp, "w").close()
            if folder == "aars":
                libs.append(extract_res(path, aar[:-4]))
    return libs


# --- library resources, mended for aapt v1 -------------------------------------------------------

def too_new(qualifiers):
    return any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 30 for q in qualifiers.split("-")[1:])


def extract_res(aar, name):
    res_out = os.path.join(TARGET, "aar-res", name)
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        has_r = "R.txt" in z.namelist() and z.read("R.txt").strip()
        entries = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not entries:
            return name, None, package if has_r else None
        if not os.path.isdir(res_out):
            macros = {}
            for n in entries:
                if n.endswith(".xml") and "/values" in n:
                    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', z.read(n).decode("utf-8"), re.S):
                        macros[m.group(1)] = m.group(2).strip()
            for n in entries:
                qualifiers = n.split("/")[1]
                if too_new(qualifiers):
                    continue
                data = z.read(n)
                if n.endswith(".xml"):
                    data = mend_xml(data.decode("utf-8"), qualifiers, macros).encode("utf-8")
                dest = os.path.join(res_out, n)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, "wb") as f:
                    f.write(data)
    return name, os.path.join(res_out, "res"), package


def mend_xml(text, qualifiers, macros):
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
    text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
    if qualifiers.startswith("values"):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r"<declare-styleable.*?</declare-styleable>", mend_styleable, text, flags=re.S)
        text = re.sub(r'(<(?:dimen|item)[^>]*>)\s*-?[0-9.]+%p?\s*(</(?:dimen|item)>)',
                      lambda m: m.group(1) + ("0" if "float" in m.group(1) else "0dp") + m.group(2), text)
    else:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text


def mend_styleable(match):
    seen = set()

    def attr(m):
        name = re.search(r'name="([^"]+)"', m.group(0)).group(1)
        if name == "android:lStar":
            return '<attr name="android_lStar" format="float"/>'
        if name.startswith("android:"):
            if name in seen:
                return ""
            seen.add(name)
            return '<attr name="%s"/>' % name
        return m.group(0)

    return re.sub(r"<attr\s[^>]*?/>", attr, match.group(0))


def link_resources(framework_res, libs):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({p for _, _, p in libs if p and p != PACKAGE})
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", framework_res, "-F", os.path.join(TARGET, "resources.ap_"),
           "--auto-add-overlay", "--non-constant-id",
           "--extra-packages", ":".join(packages)]
    main_res = os.path.join(ROOT, "src", "main", "res")
    if os.path.isdir(main_res):
        cmd += ["-S", main_res]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)


def write_build_config():
    folder = os.path.join(TARGET, "generated-sources", "buildconfig", *PACKAGE.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "BuildConfig.java"), "w") as f:
        f.write(f"""/** Written by build/prepare.py, as an Android build writes it for a release build. */
package {PACKAGE};

public final class BuildConfig {{
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "{PACKAGE}";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = {VERSION_CODE};
  public static final String VERSION_NAME = "{VERSION_NAME}";
  public static final boolean IS_DEV = false;
}}
""")


def write_test_config():
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % PACKAGE)


def main():
    os.makedirs(TARGET, exist_ok=True)
    sync_sources()
    sync_sources(late=True)
    libs = unpack_aars()
    link_resources(sys.argv[1], libs)
    write_build_config()
    write_test_config()


if __name__ == "__main__":
    main()
