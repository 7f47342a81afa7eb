#!/usr/bin/env python3
"""The full-tree report (see README): compiles every source under src/main/java whatever the
out-list says, and writes each file's errors to target/full-tree-report.tsv (path, line, message)
with a count per file in target/full-tree-report.txt.

Kotlin errors come from kotlinc over all Kotlin files (with all Java files as its view of Java).
Java errors come from javac over all Java files against the classes that did compile: the last
passing build's target/classes. With --prune, files of the out-list that show no error leave it, but for the other versions
that README names (run tools/fixpoint.py after, as a file may still fail beside the others)."""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
WORK = os.path.join(ROOT, 'target', 'full-tree')
KT = re.compile(r'^\[ERROR\] file://\S*?/build-src/java/(\S+?\.kt):(\d+):\d+ (.*)$')
JAVA = re.compile(r'^\S*?/src/main/java/(\S+?\.java):(\d+): error: (.*)$')


def mvn(*args):
    return subprocess.run(['mvn', '-B'] + list(args), cwd=ROOT, capture_output=True, text=True)


def main():
    os.makedirs(WORK, exist_ok=True)
    empty = os.path.join(WORK, 'empty-out-list.txt')
    open(empty, 'w').close()
    errors = collections.defaultdict(list)
    # Kotlin: the whole tree, in a build folder of its own so that target/classes stays
    run = mvn('-Dbuild.dir=' + os.path.join(WORK, 'build'), '-Doutlist=' + empty, 'clean', 'compile')
    open(os.path.join(WORK, 'kotlin.log'), 'w').write(run.stdout + run.stderr)
    for line in run.stdout.splitlines():
        m = KT.match(line)
        if m:
            errors['src/main/java/' + m.group(1)].append((int(m.group(2)), m.group(3)))
    # Java: every Java file against the classes of the last passing build
    classes = os.path.join(ROOT, 'target', 'classes')
    if not os.path.isdir(classes):
        print('no target/classes: run the build first'); return 1
    cpfile = os.path.join(WORK, 'classpath.txt')
    mvn('-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpfile)
    cp = classes + os.pathsep + open(cpfile).read().strip()
    sources = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(ROOT, 'src/main/java')) for f in fs
               if f.endswith('.java')]
    sources += [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(ROOT, 'target/generated-sources/r'))
                for f in fs if f.endswith('.java')]
    argfile = os.path.join(WORK, 'javac-sources.txt')
    open(argfile, 'w').write('\n'.join('"%s"' % s for s in sources))
    out = os.path.join(WORK, 'javac-classes')
    os.makedirs(out, exist_ok=True)
    run = subprocess.run(['javac', '-J-Xmx8g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                          '-d', out, '-cp', cp, '@' + argfile], cwd=WORK, capture_output=True, text=True)
    open(os.path.join(WORK, 'javac.log'), 'w').write(run.stdout + run.stderr)
    for line in (run.stdout + run.stderr).splitlines():
        m = JAVA.match(line)
        if m:
            errors['src/main/java/' + m.group(1)].append((int(m.group(2)), m.group(3)))
    with open(os.path.join(ROOT, 'target', 'full-tree-report.tsv'), 'w') as f:
        for path in sorted(errors):
            for line, msg in errors[path]:
                f.write('%s\t%d\t%s\n' % (path, line, msg))
    with open(os.path.join(ROOT, 'target', 'full-tree-report.txt'), 'w') as f:
        f.write('%d files with errors, %d errors\n' % (len(errors), sum(map(len, errors.values()))))
        for path in sorted(errors):
            f.write('%5d %s\n' % (len(errors[path]), path))
    print('%d files with errors; see target/full-tree-report.tsv' % len(errors))
    if '--prune' in sys.argv:
        outlist = os.path.join(ROOT, 'build-excluded.txt')
        listed = open(outlist).read().split()
        # other versions of classes that stand more than once stay out for good (README names them)
        readme = open(os.path.join(ROOT, 'README.md')).read()
        other = set('src/main/java/' + p for p in re.findall(r'^- `([^`]+)`: another version of', readme, re.M))
        kept = [p for p in listed if p in errors or p in other]
        open(outlist, 'w').write(''.join(p + '\n' for p in kept))
        print('%d files left the out-list' % (len(listed) - len(kept)))
    return 0


if __name__ == '__main__':
    sys.exit(main())
