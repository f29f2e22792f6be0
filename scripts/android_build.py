#!/usr/bin/env python3
"""Android build steps that Maven has no plug-in for here (run by pom.xml at generate-sources).

1. Copies src/main/java to target/build-src, leaving out each file that README lists under
   "Kept out of the build".
2. Links src/main/res with each unpacked AAR's res through Debian's aapt into one resource APK,
   and writes R for the app's packages and for each library package.
3. Unpacks each AAR that the dependency plug-in lists in target/aars.txt, and puts its classes.jar (and its libs/*.jar) into target/classes, where both compilers
   and the tests find them.
4. Writes com/android/tools/test_config.properties, through which Robolectric finds the
   resource APK, the manifest and the package.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages whose R the app's own code reads, besides the manifest's package. The camera UI
# (com.microblink.camera.ui) and the recognizer (com.microblink.recognizer) compile the first
# commit's R of their own, whose ids public.xml keeps.
APP_PACKAGES = ['com.teltelin.swagbucksmobile']


def kept_out():
    """Paths listed in README's section "Kept out of the build" (`path` in list items)."""
    paths, inside = set(), False
    with open(os.path.join(BASE, 'README.md'), encoding='utf-8') as f:
        for line in f:
            if line.startswith('## '):
                inside = line.strip() == '## Kept out of the build'
            elif inside and line.lstrip().startswith('- '):
                paths.update(re.findall(r'`(src/main/java/[^`]+)`', line))
    return paths


def copy_sources():
    src, out = os.path.join(BASE, 'src/main/java'), os.path.join(TARGET, 'build-src')
    shutil.rmtree(out, ignore_errors=True)
    left_out = kept_out()
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, BASE)
            if rel in left_out:
                continue
            dest = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(path, dest)


def libraries():
    """(package, res dir or None) of each unpacked AAR, and its jars into target/classes."""
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs, names = [], set()
    for path in open(os.path.join(TARGET, 'aars.txt')).read().strip().split(os.pathsep):
        name = os.path.basename(path)[:-4]
        if name in names:
            # Another group's AAR of the same name and version (Room 1's, lifecycle's and arch
            # core's runtime-1.1.1): its group's last part tells them apart.
            name = os.path.basename(os.path.dirname(os.path.dirname(os.path.dirname(path)))) + '-' + name
        names.add(name)
        aar = os.path.join(TARGET, 'aar', name)
        if not os.path.isdir(aar):
            with zipfile.ZipFile(path) as z:
                z.extractall(aar)
            # Debian's aapt knows <item type="id"> but not the newer <id> tag, and its framework
            # (API 29) has no android:lStar: an app attr of that field name stands in for it.
            for values in glob.glob(os.path.join(aar, 'res', 'values*', '*.xml')):
                text = open(values, encoding='utf-8').read()
                text = text.replace('<id name=', '<item type="id" name=')
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                with open(values, 'w', encoding='utf-8') as f:
                    f.write(text)
        manifest = os.path.join(aar, 'AndroidManifest.xml')
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        for jar in [os.path.join(aar, 'classes.jar')] + glob.glob(os.path.join(aar, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    # META-INF keeps the .kotlin_module files through which Kotlin finds top-level
                    # functions; the jar's own manifest and signatures stay out.
                    z.extractall(classes, [n for n in z.namelist()
                                           if not re.match(r'META-INF/[^/]*\.(MF|SF|RSA|DSA)$', n)])
        res = os.path.join(aar, 'res')
        libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None))
    support_attrs_follow_androidx(libs)
    support_layouts_apart(libs)
    return libs


def support_attrs_follow_androidx(libs):
    """OLD's Support Library 28 declares attrs that AndroidX declares again under the same names,
    some in another format, which aapt refuses in one package: in the support res such an attr
    becomes a plain reference in its styleables (`<attr name="x"/>`) and leaves the top level, so
    AndroidX's declaration holds for both."""
    attr = re.compile(r'<attr\b[^>]*\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)
    androidx = set()
    for package, res in libs:
        if res and not package.startswith('android.support'):
            for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
                androidx.update(m.group(1) for m in attr.finditer(open(values, encoding='utf-8').read()))
    for package, res in libs:
        if res and package.startswith('android.support'):
            for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
                text = open(values, encoding='utf-8').read()
                # Inside a declare-styleable the attr stays as a reference; at the top it goes.
                parts = re.split(r'(<declare-styleable\b.*?</declare-styleable>)', text, flags=re.S)
                new = ''.join(attr.sub(lambda m: (f'<attr name="{m.group(1)}"/>' if i % 2 else '')
                                       if m.group(1) in androidx else m.group(0), part)
                              for i, part in enumerate(parts))
                if new != text:
                    with open(values, 'w', encoding='utf-8') as f:
                        f.write(new)


SUPPORT_LAYOUT = '_support28'


def support_layouts_apart(libs):
    """OLD's Support Library 28 inflates layouts (abc_screen_simple, notification templates, …)
    that AndroidX ships under the same names with AndroidX's widget classes in them, which the
    support code can't cast. Each such support layout is renamed with SUPPORT_LAYOUT, as are the
    support res's references to it; support_r_fields() points the support packages' R at them."""
    androidx = {os.path.basename(f)[:-4] for package, res in libs if res and not package.startswith('android.support')
                for f in glob.glob(os.path.join(res, 'layout*', '*.xml'))}
    support = [res for package, res in libs if res and package.startswith('android.support')]
    for res in support:
        for f in glob.glob(os.path.join(res, 'layout*', '*.xml')):
            if os.path.basename(f)[:-4] in androidx:
                os.replace(f, f[:-4] + SUPPORT_LAYOUT + '.xml')
    renamed = sorted(androidx & {os.path.basename(f)[:-4 - len(SUPPORT_LAYOUT)] for res in support
                                 for f in glob.glob(os.path.join(res, 'layout*', '*' + SUPPORT_LAYOUT + '.xml'))})
    if not renamed:
        return []
    reference = re.compile(r'@layout/(' + '|'.join(renamed) + r')(?![A-Za-z0-9_])')
    for res in support:
        for f in glob.glob(os.path.join(res, '*', '*.xml')):
            text = open(f, encoding='utf-8').read()
            new = reference.sub(lambda m: m.group(0) + SUPPORT_LAYOUT, text)
            if new != text:
                with open(f, 'w', encoding='utf-8') as out:
                    out.write(new)
    return renamed


def support_r_fields(libs, gen):
    """In the support packages' R, each renamed layout's field holds the support copy's id."""
    renamed = support_layouts_apart(libs)
    for package in {p for p, _ in libs if p.startswith('android.support')}:
        path = os.path.join(gen, *package.split('.'), 'R.java')
        if not os.path.exists(path) or not renamed:
            continue
        text = open(path, encoding='utf-8').read()
        ids = dict(re.findall(r'int (\w+)' + SUPPORT_LAYOUT + r'=(0x[0-9a-f]+);', text))
        text = re.sub(r'int (\w+)=(0x[0-9a-f]+);', lambda m: f'int {m.group(1)}={ids.get(m.group(1), m.group(2))};'
                      if m.group(1) in renamed else m.group(0), text)
        with open(path, 'w', encoding='utf-8') as out:
            out.write(text)


def link_resources(libs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    packages = APP_PACKAGES + sorted({p for p, _ in libs} - set(APP_PACKAGES))
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
               '-S', os.path.join(BASE, 'src/main/res')]
    for _, res in libs:
        if res:
            command += ['-S', res]
    command += ['-A', os.path.join(BASE, 'src/main/assets')] if os.path.isdir(os.path.join(BASE, 'src/main/assets')) else []
    command += ['-F', apk, '-J', gen, '--extra-packages', ':'.join(packages)]
    result = subprocess.run(command)
    if result.returncode:
        sys.exit('aapt failed')
    support_r_fields(libs, gen)
    return apk


def test_config(apk):
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    package = re.search(r'package="([^"]+)"', open(os.path.join(BASE, 'src/main/AndroidManifest.xml')).read()).group(1)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_merged_manifest={os.path.join(BASE, "src/main/AndroidManifest.xml")}\n')
        f.write(f'android_merged_assets={os.path.join(BASE, "src/main/assets")}\n')
        f.write(f'android_custom_package={package}\n')


if __name__ == '__main__':
    copy_sources()
    libs = libraries()
    test_config(link_resources(libs))
