#!/usr/bin/env python3
"""Whole-tree check, run by hand (not in CI).

Compiles src/main/java with stubs/ and the R classes, ignoring compile-excludes.txt (but for the
files below its '# Left out for good' line), and prints the
error count for each part (a group of folders, PARTS below), so the errors of folders still out
of the build can be watched going to zero.

  scripts/check-tree.py                    every file of src/main/java
  scripts/check-tree.py --part vpn-sdk     ... and prints that part's errors
  scripts/check-tree.py --drop-failing     when Kotlin fails, Kotlin again without its failing files,
                                           so javac sees Kotlin's classes and its errors are real
  scripts/check-tree.py --only 'com/cyvano/ com/gartevex/'
                                           the build as CI has it plus these folders (or files):
                                           proves they can come off compile-excludes.txt

Needs one `mvn -q test-compile` first (it reads target/compile-jars.list and target/aars/).
It works in a new folder under /tmp and leaves target/ alone; at most 3 run at once.
"""
import argparse, fcntl, glob, os, re, shutil, subprocess, sys, tempfile, time

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, "src/main/java")
M2 = os.path.expanduser("~/.m2/repository")

PARTS = [  # (part, path prefixes under src/main/java); first match wins
    ("sharedsuite", ["com/dranenor/sharedsuite/"]),
    ("vpn-sdk", ["com/cyvano/", "com/gartevex/"]),
    ("outage-core", ["com/dranenor/downdetectorcore/", "com/dranenor/consumer/", "com/dranenor/commoncardsframework/"]),
    ("vendors", ["com/zentevik/", "com/obrazo/", "com/solberen/", "com/lansano/", "com/weldelio/",
                 "com/amplifyframework/", "com/mapbox/", "com/google/", "app/cash/", "unnamed/"]),
    ("engine", ["com/dranenor/speedtestengine/"]),
    ("app-layer", ["com/dranenor/speedtest/"]),
    ("mobile4-app", ["com/dranenor/mobile4/app/"]),
    ("mobile4-screens", ["com/dranenor/mobile4/"]),
    ("resources", ["org/syrario/android/"]),
    ("common", ["com/dranenor/"]),
]


def part_of(rel):
    if rel.startswith("stubs/"):
        return "stubs"
    if rel.startswith("R/"):
        return "R"
    rel = rel[len("src/main/java/"):] if rel.startswith("src/main/java/") else rel
    for name, prefixes in PARTS:
        if any(rel.startswith(p) for p in prefixes):
            return name
    return "other"


def excludes(for_good_only=False):
    """The patterns of compile-excludes.txt; those below '# Left out for good' stay out of every check."""
    pats, for_good = [], False
    with open(os.path.join(BASE, "compile-excludes.txt")) as f:
        for line in f:
            line = line.strip()
            if line.startswith("# Left out for good"):
                for_good = True
            if line and not line.startswith("#") and (for_good or not for_good_only):
                pats.append(line)
    return pats


def excluded(rel, pats):
    return any(rel.startswith(p) if p.endswith("/") else rel == p for p in pats)


def sources(root):
    out = []
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith((".java", ".kt")):
                out.append(os.path.relpath(os.path.join(d, f), root))
    return sorted(out)


def pom_property(name):
    with open(os.path.join(BASE, "pom.xml")) as f:
        m = re.search(r"<%s>(.*?)</%s>" % (re.escape(name), re.escape(name)), f.read())
    return m.group(1) if m else ""


def one(pattern):
    hits = sorted(glob.glob(os.path.join(M2, pattern)))
    if not hits:
        sys.exit("check-tree: not in ~/.m2: %s (run `mvn -q test-compile` once)" % pattern)
    return hits[-1]


def take_slot():
    while True:
        for i in range(3):
            fd = open("/tmp/check-tree.slot%d" % i, "w")
            try:
                fcntl.flock(fd, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return fd
            except OSError:
                fd.close()
        time.sleep(5)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--part", help="print this part's errors too")
    ap.add_argument("--only", help="compile the CI set plus these folders/files (space-separated)")
    ap.add_argument("--keep", action="store_true", help="keep the /tmp folder")
    ap.add_argument("--drop-failing", action="store_true",
                    help="when Kotlin fails, compile it again without its failing files, so Java's errors are real")
    args = ap.parse_args()

    jars = os.path.join(BASE, "target/compile-jars.list")
    if not os.path.exists(jars):
        sys.exit("check-tree: no target/compile-jars.list: run `mvn -q test-compile` once")
    slot = take_slot()
    tmp = tempfile.mkdtemp(prefix="check-tree.")
    t0 = time.time()

    files = [f for f in sources(SRC) if not excluded(f, excludes(for_good_only=True))]
    if args.only is not None:
        pats, extra = excludes(), args.only.split()
        files = [f for f in files if not excluded(f, pats) or any(f.startswith(e) if e.endswith("/") else f == e for e in extra)]
    src = os.path.join(tmp, "src")
    for f in files:
        os.makedirs(os.path.dirname(os.path.join(src, f)), exist_ok=True)
        shutil.copy2(os.path.join(SRC, f), os.path.join(src, f))
    stubs = os.path.join(tmp, "stubs")
    if os.path.isdir(os.path.join(BASE, "stubs")):
        shutil.copytree(os.path.join(BASE, "stubs"), stubs)
    else:
        os.makedirs(stubs)

    # R classes: link src/main/res with the AARs' res, as the build does, into tmp
    link = os.path.join(tmp, "link")
    env = dict(os.environ, LINK_ONLY="1", BASE=BASE, OUT=link, AARS=os.path.join(BASE, "target/aars/main"),
               M2_REPO=M2, APP_PACKAGE=pom_property("app.package"), EXTRA_PACKAGES=pom_property("app.extraRPackages"),
               FRAMEWORK_RES=pom_property("android.framework.res"))
    os.makedirs(link)
    p = subprocess.run(["bash", os.path.join(BASE, "scripts/android-prepare.sh")], env=env, capture_output=True, text=True)
    rdir = os.path.join(link, "generated-sources/r")
    if p.returncode != 0:
        print("check-tree: aapt failed, using target/generated-sources/r:\n" + (p.stdout + p.stderr)[-3000:])
        rdir = os.path.join(BASE, "target/generated-sources/r")

    with open(jars) as f:
        cp = [j for j in f.read().strip().split(":") if j] + [os.path.join(BASE, "target/aar-classes")]

    kc = os.path.join(tmp, "kotlin-classes")
    kver = pom_property("kotlin.version")
    compiler = [one("org/jetbrains/kotlin/kotlin-compiler-embeddable/%s/*.jar" % kver),
                one("org/jetbrains/kotlin/kotlin-stdlib/%s/kotlin-stdlib-%s.jar" % (kver, kver)),
                one("org/jetbrains/kotlin/kotlin-script-runtime/%s/*.jar" % kver),
                one("org/jetbrains/kotlin/kotlin-daemon-embeddable/%s/*.jar" % kver),
                one("org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*[0-9].jar"),
                one("org/jetbrains/intellij/deps/trove4j/*/*.jar"),
                one("org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*[0-9].jar"),
                one("org/jetbrains/annotations/13.0/annotations-13.0.jar")]
    plugin = one("org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/%s/*.jar" % kver)
    kargs = ["java", "-Xmx5g", "-cp", ":".join(compiler), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
             "-d", kc, "-cp", ":".join(cp), "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn",
             "-module-name", pom_property("moduleName") or "main", "-Xnullability-annotations=@android.annotation:ignore",
             "-Xplugin=" + plugin, src, stubs, rdir]
    kout = subprocess.run(kargs, capture_output=True, text=True)
    kotlin_ok = kout.returncode == 0
    dropped = []
    if not kotlin_ok and args.drop_failing:
        # compile Kotlin again without the .kt files that have errors (their errors are kept), so that
        # javac sees the rest of Kotlin's classes and its own errors are real ones
        held = os.path.join(tmp, "held")
        text = kout.stdout + kout.stderr
        for _ in range(4):
            bad = sorted({m.group(1) for m in re.finditer(r"(/\S+?\.kt):\d+:\d+", text)
                          if m.group(1).startswith(src + "/") and os.path.exists(m.group(1))})
            if not bad:
                break
            for b in bad:
                dest = os.path.join(held, os.path.relpath(b, tmp))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.move(b, dest)
                dropped.append(b)
            retry = subprocess.run(kargs, capture_output=True, text=True)
            text = retry.stdout + retry.stderr
            if retry.returncode == 0:
                kotlin_ok = True
                break
        print("check-tree: %d Kotlin files with errors left out of a second Kotlin run (%s)" % (
            len(dropped), "it compiled" if kotlin_ok else "it still failed:\n" + text[-1500:]))

    javas = [os.path.join(d, f) for root in (src, stubs, rdir) for d, _, fs in os.walk(root) for f in fs if f.endswith(".java")]
    with open(os.path.join(tmp, "javac.args"), "w") as f:
        f.write("\n".join('"%s"' % j for j in javas))
    jcp = cp + [kc if kotlin_ok else os.path.join(BASE, "target/classes")]
    jout = subprocess.run(["javac", "-J-Xmx5g", "-d", os.path.join(tmp, "java-classes"), "-cp", ":".join(jcp),
                           "--release", "17", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-implicit:none",
                           "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW", "@" + os.path.join(tmp, "javac.args")],
                          capture_output=True, text=True)

    def rel(path):
        for root, name in ((src, "src/main/java"), (stubs, "stubs"), (rdir, "R")):
            if path.startswith(root + "/"):
                return name + "/" + path[len(root) + 1:]
        return path

    errors = []  # (part, lang, text)
    for line in (kout.stdout + kout.stderr).splitlines():
        m = re.match(r"^(?:e: (?:file://)?)?(/\S+?):(\d+):(\d+):? (?:error: )?(.*)$", line)
        if m:
            r = rel(m.group(1))
            errors.append((part_of(r), "kotlin", "%s:%s:%s: %s" % (r, m.group(2), m.group(3), m.group(4))))
        elif line.startswith(("e: ", "error: ")):
            errors.append(("other", "kotlin", line))
    jl = (jout.stdout + jout.stderr).splitlines()
    for i, line in enumerate(jl):
        m = re.match(r"^(/\S+\.java):(\d+): error: (.*)$", line)
        if m:
            r = rel(m.group(1))
            detail = ""
            for k in range(i + 1, min(i + 5, len(jl))):
                if jl[k].strip().startswith(("symbol:", "location:")):
                    detail += " [" + jl[k].strip() + "]"
            errors.append((part_of(r), "java", "%s:%s: %s%s" % (r, m.group(2), m.group(3), detail)))

    with open(os.path.join(tmp, "errors.txt"), "w") as f:
        for e in errors:
            f.write("%s\t%s\t%s\n" % e)
    counts = {}
    for part, lang, _ in errors:
        counts.setdefault(part, [0, 0])[0 if lang == "kotlin" else 1] += 1
    print("check-tree: %d files (%s), %.0f s; kotlinc %s, javac %s" % (
        len(files), "whole tree" if args.only is None else "CI set + " + (args.only or "nothing"),
        time.time() - t0, "ok" if kotlin_ok else "FAILED", "ok" if jout.returncode == 0 else "FAILED"))
    if not kotlin_ok and not any(lang == "kotlin" for _, lang, _ in errors):
        print("kotlinc said:\n" + (kout.stdout + kout.stderr)[-3000:])
    if not kotlin_ok:
        print("  (Kotlin did not compile: javac used target/classes, so Java errors naming Kotlin classes may be noise)")
    print("%-18s %8s %8s" % ("part", "kotlin", "java"))
    for part in [p for p, _ in PARTS] + ["stubs", "R", "other"]:
        if part in counts:
            print("%-18s %8d %8d" % (part, counts[part][0], counts[part][1]))
    print("%-18s %8d %8d" % ("total", sum(c[0] for c in counts.values()), sum(c[1] for c in counts.values())))
    if args.part:
        print("\nerrors of %s:" % args.part)
        for part, lang, text in errors:
            if part == args.part:
                print(text)
    print("\nall errors: %s/errors.txt (part<TAB>language<TAB>error)" % tmp)
    if not args.keep:
        for d in ("src", "stubs", "kotlin-classes", "java-classes", "link"):
            shutil.rmtree(os.path.join(tmp, d), ignore_errors=True)
    slot.close()


if __name__ == "__main__":
    main()
