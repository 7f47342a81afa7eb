#!/usr/bin/env python3
"""Compiles the given sources against the last passing build (target/classes and the libraries),
without a full build: a quick check while mending files of the out-list.

    python3 tools/check.py src/main/java/a/B.kt src/main/java/a/C.java ...

Kotlin files go to kotlinc (the Java files given are its view of Java), then the Java files to javac
with the Kotlin output on the class path. Errors print as path:line:col message. Exit 0 when all compile.
Run `mvn -B clean compile` (or tools/fixpoint.py) once before, so that target/classes holds the build."""
import glob, os, shutil, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = '2.3.21'


def jar(group, artifact, version):
    return os.path.join(M2, group.replace('.', '/'), artifact, version, '%s-%s.jar' % (artifact, version))


def main():
    files = [os.path.abspath(f) for f in sys.argv[1:]]
    if not files:
        print(__doc__); return 2
    target = os.path.join(ROOT, 'target')
    cpfile = os.path.join(target, 'classpath.txt')
    if not os.path.exists(cpfile):
        subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpfile], cwd=ROOT, check=True)
    cp = os.path.join(target, 'classes') + os.pathsep + open(cpfile).read().strip()
    out = tempfile.mkdtemp(prefix='check-', dir=target)
    kt = [f for f in files if f.endswith('.kt')]
    java = [f for f in files if f.endswith('.java')]
    r = glob.glob(os.path.join(target, 'generated-sources/r/**/*.java'), recursive=True)
    ok = True
    if kt:
        compiler = os.pathsep.join([
            jar('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', KOTLIN),
            jar('org.jetbrains.kotlin', 'kotlin-stdlib', KOTLIN),
            jar('org.jetbrains.kotlin', 'kotlin-script-runtime', KOTLIN),
            jar('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10'),
            jar('org.jetbrains.kotlin', 'kotlin-daemon-embeddable', KOTLIN),
            jar('org.jetbrains.kotlinx', 'kotlinx-coroutines-core-jvm', '1.8.0'),
            jar('org.jetbrains', 'annotations', '13.0'),
        ])
        plugins = [jar('org.jetbrains.kotlin', 'kotlin-compose-compiler-plugin-embeddable', KOTLIN),
                   jar('org.jetbrains.kotlin', 'kotlin-parcelize-compiler', KOTLIN),
                   jar('org.jetbrains.kotlin', 'kotlin-serialization-compiler-plugin-embeddable', KOTLIN)]
        cmd = ['java', '-Xmx3g', '-Xss8m', '-cp', compiler, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
               '-nowarn', '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-d', out, '-cp', cp,
               # the build is one module: its internal classes are visible to the files checked
               '-Xfriend-paths=' + os.path.join(target, 'classes'),
               # as pom.xml: android-all's android.annotation.Nullable warns, as the SDK's RecentlyNullable does
               '-Xnullability-annotations=@android.annotation:warn']
        cmd += ['-Xplugin=' + p for p in plugins] + kt + java + r
        ok = subprocess.run(cmd, cwd=ROOT).returncode == 0
    if java and ok:
        ok = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-d', out,
                             '-cp', out + os.pathsep + cp] + java + r, cwd=ROOT).returncode == 0
    shutil.rmtree(out, ignore_errors=True)
    print('compiles' if ok else 'errors')
    return 0 if ok else 1


if __name__ == '__main__':
    sys.exit(main())
