#!/usr/bin/env python3
"""The fixpoint (see README): builds with the out-list, adds each source file that fails to it,
and builds again until the build passes. Files that compile again leave the out-list only
through tools/full_tree_report.py --prune."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, 'build-excluded.txt')
BUILD_SRC = re.compile(r'(?:file://)?(?:\S*?)/target/build-src/java/(\S+?\.(?:kt|java))[:\[ ]')


def failing_files(log):
    files = set()
    for line in log.splitlines():
        if not (line.startswith('[ERROR]') or line.startswith('e: ')):
            continue
        m = BUILD_SRC.search(line)
        if m:
            files.add('src/main/java/' + m.group(1))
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
