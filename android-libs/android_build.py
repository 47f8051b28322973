#!/usr/bin/env python3
"""Android build steps Maven has no plugin for here.

unpack TARGET  (android-libs build): each AAR in TARGET/aars gives its classes (classes.jar, libs/*.jar)
               to TARGET/classes, and its res/ and package name to TARGET/aar-res/<name>/.
aapt ROOT      (app build): Debian's aapt makes R for the app and every library package, and the
               resources file Robolectric loads, from the app's res, manifest and assets and the AARs' res.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def fix_res(path, data):
    # Text fix-ups Debian's aapt (API 29) needs on newer library res; none changes meaning.
    text = data.decode('utf-8')
    if '/values' in path:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
        text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text.encode('utf-8')


def unpack(target):
    classes = os.path.join(target, 'classes')
    res_root = os.path.join(target, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                        for member in jar.namelist():
                            # Kotlin finds top-level functions (e.g. viewModelScope) through *.kotlin_module.
                            if (member.endswith('.class') and not member.endswith('module-info.class')) \
                                    or member.endswith('.kotlin_module'):
                                jar.extract(member, classes)
                elif entry.startswith('res/') and not entry.endswith('/'):
                    out = os.path.join(res_root, name, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    data = z.read(entry)
                    with open(out, 'wb') as f:
                        f.write(fix_res(entry, data) if entry.endswith('.xml') else data)
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            r_txt = z.read('R.txt') if 'R.txt' in z.namelist() else b''
        has_res = os.path.isdir(os.path.join(res_root, name, 'res'))
        if has_res or r_txt.strip():
            os.makedirs(os.path.join(res_root, name), exist_ok=True)
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            with open(os.path.join(res_root, name, 'package'), 'w') as f:
                f.write(package)


def aapt(root):
    libs = sorted(glob.glob(os.path.join(root, 'android-libs', 'target', 'aar-res', '*')))
    gen = os.path.join(root, 'target', 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({open(os.path.join(lib, 'package')).read().strip() for lib in libs})
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
               '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
               '-S', os.path.join(root, 'src', 'main', 'res')]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            command += ['-S', os.path.join(lib, 'res')]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    command += ['-J', gen, '--extra-packages', ':'.join(packages),
                '-F', os.path.join(root, 'target', 'resources.ap_')]
    subprocess.run(command, check=True)


if __name__ == '__main__':
    {'unpack': unpack, 'aapt': aapt}[sys.argv[1]](sys.argv[2])
