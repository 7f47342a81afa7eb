#!/usr/bin/env python3
"""Puts the classes of every AAR in DIR (classes.jar and libs/*.jar) and their Kotlin module files into OUT, as the Android
build does for its class path. Maven itself puts no AAR on a class path."""
import io, os, sys, zipfile

aars, out = sys.argv[1], sys.argv[2]
os.makedirs(out, exist_ok=True)
for name in sorted(os.listdir(aars)):
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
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
