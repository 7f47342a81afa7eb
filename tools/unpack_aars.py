#!/usr/bin/env python3
"""Puts the classes of every AAR in DIR (classes.jar and libs/*.jar) and their Kotlin module files into OUT, as the Android
build does for its class path. Maven itself puts no AAR on a class path.
With a third argument RES, each AAR's res/, R.txt and package name go to RES/<aar>/ for tools/resources.py, in the forms
that Debian's aapt (API 29) reads: folders for API 30 and up are left out, as is android:lStar (API 31); <id>, <macro> and
percent <dimen> are written the older way, and forward @id/ references in layouts as @+id/."""
import io, os, re, sys, zipfile

aars, out = sys.argv[1], sys.argv[2]
res_out = sys.argv[3] if len(sys.argv) > 3 else None
os.makedirs(out, exist_ok=True)


def older_forms(folder, text, macros):
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    text = text.replace('<id name=', '<item type="id" name=')
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'\s*<macro name="[^"]*">[^<]*</macro>', '', text)
    while '@macro/' in text:
        text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)].strip(), text)
    if folder.startswith('layout'):
        text = text.replace('"@id/', '"@+id/')
    return text


def unpack_res(aar, target):
    names = [n for n in aar.namelist() if n.startswith('res/') and not n.endswith('/')]
    if not names:
        return
    macros = {}
    for n in names:
        if n.startswith('res/values/') and n.endswith('.xml'):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', aar.read(n).decode('utf-8')))
    for n in names:
        folder = n.split('/')[1]
        version = re.search(r'-v(\d+)(-|$)', folder)
        if version and int(version.group(1)) > 29:
            continue
        data = aar.read(n)
        if n.endswith('.xml'):
            data = older_forms(folder, data.decode('utf-8'), macros).encode('utf-8')
        os.makedirs(os.path.dirname(os.path.join(target, n)), exist_ok=True)
        with open(os.path.join(target, n), 'wb') as f:
            f.write(data)
    package = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode('utf-8')).group(1)
    with open(os.path.join(target, 'package.txt'), 'w') as f:
        f.write(package)
    if 'R.txt' in aar.namelist():
        with open(os.path.join(target, 'R.txt'), 'wb') as f:
            f.write(aar.read('R.txt'))


for name in sorted(os.listdir(aars)):
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        if res_out:
            unpack_res(aar, os.path.join(res_out, name[:-4]))
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        if member.endswith('.class') and not member.startswith('META-INF/'):
                            jar.extract(member, out)
                        elif member.endswith('.kotlin_module'):
                            # Kotlin finds top-level functions through these; several AARs share a module name
                            target = os.path.join(out, 'META-INF', name[:-4] + '--' + os.path.basename(member))
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, 'wb') as f:
                                f.write(jar.read(member))
