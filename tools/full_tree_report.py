#!/usr/bin/env python3
"""The full-tree report (see README): compiles every source under src/main/java whatever the
out-list says, and writes each file's errors to target/full-tree-report.tsv (path, line, message)
with a count per file in target/full-tree-report.txt.

Kotlin errors come from kotlinc over all Kotlin files (with all Java files as its view of Java).
Java errors come from javac over all Java files against the classes that did compile: the last
passing build's target/classes. With --prune, files of the out-list that show no error leave it, but for the other versions
that README names (run tools/fixpoint.py after, as a file may still fail beside the others)."""
import collections, glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
WORK = os.path.join(ROOT, 'target', 'full-tree')
KT = re.compile(r'^java/(\S+?\.kt):(\d+):\d+: error: (.*)$')
JAVA = re.compile(r'^\S*?/src/main/java/(\S+?\.java):(\d+): error: (.*)$')


def mvn(*args):
    return subprocess.run(['mvn', '-B'] + list(args), cwd=ROOT, capture_output=True, text=True)


def main():
    os.makedirs(WORK, exist_ok=True)
    errors = collections.defaultdict(list)
    # Java classpath first: both compilers use it
    classes = os.path.join(ROOT, 'target', 'classes')
    if not os.path.isdir(classes):
        print('no target/classes: run the build first'); return 1
    cpfile = os.path.join(WORK, 'classpath.txt')
    mvn('-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpfile)
    cp = classes + os.pathsep + open(cpfile).read().strip()
    # Kotlin: kotlinc's analysis of the whole tree (all Java files as its view of Java), run directly: kapt would go on
    # to code generation, which stops at the first file it cannot lower. The `kotlin` package is the standard
    # library's own, which no other module may declare, so its files are left out.
    src = os.path.join(WORK, 'kt-src')
    shutil.rmtree(src, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, 'src/main/java'), os.path.join(src, 'java'),
                    ignore=lambda d, names: ['kotlin'] if os.path.samefile(d, os.path.join(ROOT, 'src/main/java')) else [])
    shutil.copytree(os.path.join(ROOT, 'target/generated-sources/r'), os.path.join(src, 'r'))
    m2 = os.path.expanduser('~/.m2/repository/org/jetbrains/')
    kv = re.search(r'<kotlin.version>([^<]+)<', open(os.path.join(ROOT, 'pom.xml')).read()).group(1)
    jar = lambda pattern: sorted(glob.glob(m2 + pattern))[-1]
    compiler = [jar('kotlin/%s/%s/%s-%s.jar' % (a, kv, a, kv)) for a in
                ('kotlin-compiler-embeddable', 'kotlin-daemon-embeddable', 'kotlin-script-runtime', 'kotlin-reflect',
                 'kotlin-stdlib')]
    compiler += [jar('intellij/deps/trove4j/*/trove4j-*.jar'), jar('kotlinx/kotlinx-coroutines-core-jvm/1.8*/*.jar'),
                 jar('annotations/13.0/annotations-13.0.jar')]
    plugins = ['-Xplugin=' + jar('kotlin/%s/%s/%s-%s.jar' % (a, kv, a, kv)) for a in
               ('kotlin-compose-compiler-plugin-embeddable', 'kotlin-parcelize-compiler',
                'kotlin-serialization-compiler-plugin-embeddable')]
    ktcp = os.pathsep.join(p for p in cp.split(os.pathsep) if not p.endswith('.aar'))
    run = subprocess.run(['java', '-Xmx12g', '-Xss8m', '-cp', os.pathsep.join(compiler),
                          'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-jvm-target', '17',
                          '-module-name', 'pa', '-nowarn', '-Xnullability-annotations=@android.annotation:warn']
                         + plugins + ['-cp', ktcp, '-d', os.path.join(WORK, 'kt-classes'), 'java', 'r'],
                         cwd=src, capture_output=True, text=True)
    open(os.path.join(WORK, 'kotlin.log'), 'w').write(run.stdout + run.stderr)
    for line in (run.stdout + run.stderr).splitlines():
        m = KT.match(line)
        if m:
            errors['src/main/java/' + m.group(1)].append((int(m.group(2)), m.group(3)))
    # Java: every Java file against the classes of the last passing build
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
