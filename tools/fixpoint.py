#!/usr/bin/env python3
"""The fixpoint (see README): builds with the out-list, adds each source file that fails to it,
and builds again until the build passes. Files that compile again leave the out-list only
through tools/full_tree_report.py --prune."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, 'build-excluded.txt')
BUILD_SRC = re.compile(r'(?:file://)?(?:\S*?)/target/build-src/(?:java|dagger)/(\S+?\.(?:kt|java))[:\[ ]')
# Dagger's errors on Kotlin classes name kapt's Java stub of the class: its Kotlin source is found by package and name
KAPT_STUB = re.compile(r'/target/kaptStubs/compile/(\S+?)\.java[:\[ ]')


def stub_source(stub):
    folder, name = os.path.split(stub)
    direct = os.path.join(ROOT, 'src/main/java', folder, name + '.kt')
    if os.path.exists(direct):
        return 'src/main/java/%s/%s.kt' % (folder, name)
    decl = re.compile(r'^(?:[a-z]+ )*(?:class|interface|object) %s\b' % re.escape(name), re.M)
    pkg = os.path.join(ROOT, 'src/main/java', folder)
    for f in sorted(os.listdir(pkg)) if os.path.isdir(pkg) else []:
        if f.endswith('.kt') and decl.search(open(os.path.join(pkg, f), encoding='utf-8', errors='replace').read()):
            return 'src/main/java/%s/%s' % (folder, f)
    return None


# Dagger's errors on elements that kapt could not resolve name the class, not the file
DAGGER_ELEMENT = re.compile(r"(?:unable to process '([\w.$]+)'|=> element \((?:CLASS|INTERFACE)\): ([\w.$]+))")


def class_source(fqn):
    parts = fqn.split('.')
    for i in range(len(parts) - 1, 0, -1):
        folder, name = '/'.join(parts[:i]), parts[i]
        for ext in ('.java', '.kt'):
            if os.path.exists(os.path.join(ROOT, 'src/main/java', folder, name + ext)):
                found = ['src/main/java/%s/%s%s' % (folder, name, ext)]
                # an injector module that dagger-android writes (Module_Method) comes from the module's method
                if '_' in name:
                    found += class_source('%s.%s' % (folder.replace('/', '.'), name.split('_')[0]))
                return found
        stub = stub_source('%s/%s' % (folder, name))
        if stub:
            return [stub]
    return []


def failing_files(log):
    files = set()
    for line in log.splitlines():
        if not (line.startswith('[ERROR]') or line.startswith('e: ')):
            continue
        m = BUILD_SRC.search(line)
        if m:
            files.add('src/main/java/' + m.group(1))
        for m in DAGGER_ELEMENT.finditer(line):
            files.update(class_source(m.group(1) or m.group(2)))
        m = KAPT_STUB.search(line)
        source = m and stub_source(m.group(1))
        if source:
            files.add(source)
    return files


def main():
    goal = sys.argv[1:] or ['compile']
    while True:
        run = subprocess.run(['mvn', '-B', 'clean'] + goal, cwd=ROOT, capture_output=True, text=True)
        log = run.stdout + run.stderr
        with open(os.path.join(ROOT, 'target', 'fixpoint.log'), 'w') as f:
            f.write(log)
        if run.returncode == 0:
            print('build passes')
            return 0
        bad = failing_files(log)
        if not bad:
            print(log[-4000:])
            print('the build fails, but no source file is named: see target/fixpoint.log')
            return 1
        listed = set(open(OUT).read().split()) if os.path.exists(OUT) else set()
        listed |= bad
        with open(OUT, 'w') as f:
            f.write(''.join(p + '\n' for p in sorted(listed)))
        print('%d files failed; out-list now %d' % (len(bad), len(listed)), flush=True)


if __name__ == '__main__':
    sys.exit(main())
