#!/usr/bin/env python3
"""Runs in Maven's generate-sources phase (see pom.xml).

1. Unpacks the AARs that copy-dependencies put in target/aars (and target/aars-test): their classes go
   to target/classes (test-only ones to target/test-classes), their res to target/res/<name>, mended
   where Debian's aapt v1 (API 29) can't read them.
2. Runs aapt over the app's res and every library's res: R for the app and for each library package,
   and target/resources.ap_ for Robolectric.
3. Gathers the sources that are in the build into target/src: src/main/java less the files listed in
   build/excluded.txt (or the list named by the environment variable EXCLUDED), and stubs/android.
4. Writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.a2a.bsombanking'
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as jar, zipfile.ZipFile(jar) as j:
                    for entry in j.infolist():
                        n = entry.filename
                        if n.endswith('/') or (n.startswith('META-INF/') and not n.endswith('.kotlin_module')):
                            continue
                        j.extract(entry, dest)


def library_res(aar, name):
    """Unpacks one AAR's res, mended for aapt v1; returns (res dir or None, manifest package)."""
    out = os.path.join(T, 'res', name)
    shutil.rmtree(out, ignore_errors=True)
    package = None
    with zipfile.ZipFile(aar) as z:
        if 'AndroidManifest.xml' in z.namelist():
            m = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode())
            package = m.group(1) if m else None
        files = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not files:
            return None, package
        macros = {}
        for n in files:
            if n.startswith('res/values') and n.endswith('.xml'):
                for mm in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode()):
                    macros[mm.group(1)] = mm.group(2)
        for n in files:
            folder = n.split('/')[1]
            api = re.search(r'-v(\d+)$', folder)
            if api and int(api.group(1)) >= 30:
                continue
            data = z.read(n)
            if n.endswith('.xml'):
                data = mend_xml(data.decode(), folder, macros).encode()
            path = os.path.join(out, n[len('res/'):])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
    return out, package


def mend_xml(text, folder, macros):
    for k, v in macros.items():
        text = text.replace('@macro/' + k, v)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    if folder.startswith('values'):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
        text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

        def styleable(m):
            seen, lines = set(), []
            for line in m.group(0).split('\n'):
                a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
                if a:
                    if a.group(1) in seen:
                        continue
                    seen.add(a.group(1))
                    if a.group(1).startswith('android:'):
                        line = re.sub(r'\s+format="[^"]*"', '', line)
                lines.append(line)
            return '\n'.join(lines)
        text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)
    else:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text


def app_res():
    """The app's res; aapt v1 has no navigation type, so a graph compiles as xml."""
    src = os.path.join(ROOT, 'src', 'main', 'res')
    out = os.path.join(T, 'res', '_app')
    shutil.rmtree(out, ignore_errors=True)
    graphs = []
    if not os.path.isdir(src):
        os.makedirs(os.path.join(out, 'values'))
        return out, graphs
    for folder in os.listdir(src):
        for f in os.listdir(os.path.join(src, folder)):
            dest_folder = 'xml' if folder == 'navigation' else folder
            if folder == 'navigation':
                graphs.append(os.path.splitext(f)[0])
            os.makedirs(os.path.join(out, dest_folder), exist_ok=True)
            path = os.path.join(src, folder, f)
            if f.endswith('.xml'):
                text = open(path, encoding='utf-8').read().replace('@navigation/', '@xml/')
                open(os.path.join(out, dest_folder, f), 'w', encoding='utf-8').write(text)
            else:
                shutil.copy(path, os.path.join(out, dest_folder, f))
    return out, graphs


def add_navigation_class(gen, graphs):
    path = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(path).read()
    ids = {}
    for g in graphs:
        m = re.search(r'public static final int %s=(0x[0-9a-f]+);' % re.escape(g), text.split('public static final class xml')[1])
        ids[g] = m.group(1)
    body = ''.join('        public static final int %s=%s;\n' % kv for kv in ids.items())
    text = text.rstrip().rstrip('}') + '    public static final class navigation {\n' + body + '    }\n}\n'
    open(path, 'w').write(text)


def gather_sources():
    out = os.path.join(T, 'src')
    shutil.rmtree(out, ignore_errors=True)
    excluded = set()
    listing = os.environ.get('EXCLUDED') or os.path.join(ROOT, 'build', 'excluded.txt')
    if os.path.exists(listing):
        for line in open(listing):
            line = line.strip()
            if line and not line.startswith('#'):
                excluded.add(line)
    for base in (os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs', 'android')):
        for d, _, files in os.walk(base):
            for f in files:
                path = os.path.join(d, f)
                rel = os.path.relpath(path, base)
                if base.endswith('java') and (rel in excluded or any(rel.startswith(e) for e in excluded if e.endswith('/'))):
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy(path, dest)
    return out


def main():
    classes = os.path.join(T, 'classes')
    test_classes = os.path.join(T, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    aars = sorted(os.listdir(os.path.join(T, 'aars')))
    res_dirs, packages = [], []
    stamp = os.path.join(T, 'aars.done')
    fresh = not os.path.exists(stamp)
    for a in aars:
        path = os.path.join(T, 'aars', a)
        if fresh:
            unpack_classes(path, classes)
        r, p = library_res(path, a[:-4])
        if r:
            res_dirs.append(r)
        if p and p != APP_PACKAGE and p not in packages:
            packages.append(p)
    test_dir = os.path.join(T, 'aars-test')
    if fresh and os.path.isdir(test_dir):
        for a in sorted(os.listdir(test_dir)):
            if a not in aars:
                unpack_classes(os.path.join(test_dir, a), test_classes)
    open(stamp, 'w').close()

    app, graphs = app_res()
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '--custom-package', APP_PACKAGE, '--extra-packages', ':'.join(packages),
           '-J', gen, '-F', os.path.join(T, 'resources.ap_'), '-S', app]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    if graphs:
        add_navigation_class(gen, graphs)

    src = gather_sources()
    shutil.copytree(gen, src, dirs_exist_ok=True)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
