#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here (run in generate-sources).

1. Unpacks classes.jar and libs/*.jar of every AAR (target/aars/main -> target/classes,
   test-only AARs -> target/test-classes).
2. Copies src/main/java to target/app-src, leaving out the files build/not-built.txt names
   (first-commit files not yet in the build).
3. Copies each AAR's res/, rewritten for Debian's aapt (v1, API 29 framework), and runs aapt:
   R.java (non-final nested classes) and target/resources.ap_.
4. Writes an R for each library package and each module package the code names, whose nested
   classes extend the app's, so library bytecode and module callers reach the one R.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = sys.argv[1]
T = os.path.join(BASE, 'target')
APP_PKG = 'com.jalteza.tuding.teacher'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Module R classes that the first commit's code imports: all mean the app's R.
MODULE_PACKAGES = [
    'com.fenlemex.lib_base', 'com.fenlemex.tuding.teacher.app', 'com.fenlemex.tuding.teacher.home',
    'com.fenlemex.tuding.teacher.map', 'com.fenlemex.tuding.teacher.missingwarn',
    'com.fenlemex.tuding.teacher.my', 'com.fenlemex.tuding.teacher.message', 'com.evrofen.util',
    'app', 'app.teacher', 'shared', 'res',
]


def unpack_jars(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as jf, zipfile.ZipFile(jf) as j:
                    for entry in j.namelist():
                        if entry.endswith('/') or entry.endswith('module-info.class'):
                            continue
                        target = os.path.join(dest, entry)
                        if not os.path.exists(target):
                            j.extract(entry, dest)


# SmartRefreshLayout's kernel still names the old support library; its class references are moved
# to the AndroidX classes (most specific first).
SUPPORT_TO_ANDROIDX = [
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/annotation/', 'androidx/annotation/'),
]
SUPPORT_RE = re.compile('|'.join(re.escape(a) for a, _ in SUPPORT_TO_ANDROIDX))


def remap_support(data):
    """Rewrites the class file's UTF-8 constants, where all class names and descriptors live."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    pos, i = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + length].decode('latin-1')
            text = SUPPORT_RE.sub(lambda m: dict(SUPPORT_TO_ANDROIDX)[m.group(0)], text).encode('latin-1')
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def remap_tree(root):
    for folder, _, names in os.walk(root):
        for n in names:
            if n.endswith('.class'):
                path = os.path.join(folder, n)
                data = open(path, 'rb').read()
                if b'android/support/' in data:
                    open(path, 'wb').write(remap_support(data))


def aar_package(z):
    try:
        m = z.read('AndroidManifest.xml').decode('utf-8')
    except KeyError:
        return None
    g = re.search(r'package="([^"]+)"', m)
    return g.group(1) if g else None


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)


def rewrite_values(text):
    macros = dict(MACRO.findall(text))
    text = MACRO.sub('', text)
    for k, v in macros.items():
        text = text.replace('@macro/' + k, v.strip())
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<attr format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(z, dest):
    macros = {}
    for name in z.namelist():
        if name.startswith('res/values') and name.endswith('.xml'):
            macros.update(MACRO.findall(z.read(name).decode('utf-8')))
    for name in z.namelist():
        if not name.startswith('res/') or name.endswith('/'):
            continue
        folder = name.split('/')[1]
        v = re.search(r'-v(\d+)', folder)
        if v and int(v.group(1)) >= 30:
            continue
        data = z.read(name)
        if name.endswith('.xml'):
            text = data.decode('utf-8')
            if folder.startswith('values'):
                text = rewrite_values(text)
            else:
                for k, val in macros.items():
                    text = text.replace('@macro/' + k, val.strip())
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                text = re.sub(r'\s+app:lStar="[^"]*"', '', text)
                if folder.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
            data = text.encode('utf-8')
        out = os.path.join(dest, name)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'wb') as f:
            f.write(data)


def copy_sources():
    src = os.path.join(BASE, 'src/main/java')
    dest = os.path.join(T, 'app-src')
    patterns = set()
    listing = os.path.join(BASE, 'build/not-built.txt')
    if os.path.exists(listing):
        for line in open(listing, encoding='utf-8'):
            line = line.split('#')[0].strip()
            if line:
                patterns.add(line)
    shutil.rmtree(dest, ignore_errors=True)
    for root, _, names in os.walk(src):
        for n in names:
            rel = os.path.relpath(os.path.join(root, n), src)
            if rel in patterns:
                continue
            out = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copyfile(os.path.join(root, n), out)


def main():
    stamp = os.path.join(T, 'aars/.unpacked')
    res_dirs = []
    packages = set()
    main_aars = sorted(os.listdir(os.path.join(T, 'aars/main')))
    test_aars = [a for a in sorted(os.listdir(os.path.join(T, 'aars/test'))) if a not in main_aars]
    # The unpacked classes depend on the remap table too: a changed table unpacks them again.
    listing = '\n'.join(main_aars + test_aars + [repr(SUPPORT_TO_ANDROIDX)])
    fresh = not os.path.exists(stamp) or open(stamp).read() != listing
    for a in main_aars:
        path = os.path.join(T, 'aars/main', a)
        with zipfile.ZipFile(path) as z:
            pkg = aar_package(z)
            if pkg:
                packages.add(pkg)
            d = os.path.join(T, 'aar-res', a[:-4])
            if any(n.startswith('res/') and not n.endswith('/') for n in z.namelist()):
                if fresh:
                    copy_res(z, d)
                res_dirs.append(os.path.join(d, 'res'))
        if fresh:
            unpack_jars(path, os.path.join(T, 'classes'))
    if fresh:
        remap_tree(os.path.join(T, 'classes', 'com', 'scwang'))
        for a in test_aars:
            unpack_jars(os.path.join(T, 'aars/test', a), os.path.join(T, 'test-classes'))
        with open(stamp, 'w') as f:
            f.write(listing)

    copy_sources()

    gen = os.path.join(T, 'r-src')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '-F', os.path.join(T, 'resources.ap_'), '-S', os.path.join(BASE, 'src/main/res')]
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)

    r_path = os.path.join(gen, *APP_PKG.split('.'), 'R.java')
    r = open(r_path, encoding='utf-8').read()
    r = r.replace('public static final class', 'public static class')
    open(r_path, 'w', encoding='utf-8').write(r)
    nested = re.findall(r'public static class (\w+) \{', r)
    for pkg in sorted(packages | set(MODULE_PACKAGES)):
        if pkg == APP_PKG:
            continue
        body = ''.join('    public static class %s extends %s.R.%s {}\n' % (n, APP_PKG, n) for n in nested)
        out = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w', encoding='utf-8') as f:
            f.write('/* Made by build/android_res.py: this package\'s resources are the app\'s R. */\n'
                    'package %s;\n\npublic class R {\n%s}\n' % (pkg, body))


if __name__ == '__main__':
    main()
