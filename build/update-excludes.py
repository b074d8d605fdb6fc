#!/usr/bin/env python3
"""Recomputes the build's list of first-commit files left out (pom.xml, maven-compiler-plugin
<excludes>): compiles every file under src/main/java with javac, leaves out each file that has an
error, and repeats until the rest compiles. Run after `mvn generate-sources` (R.java, AAR classes); argument: the build directory, if not target."""
import glob, os, re, subprocess, sys, tempfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(base)
target = sys.argv[1] if len(sys.argv) > 1 else "target"  # the build directory (mvn -Dbuild.dir)
cpfile = os.path.join(tempfile.mkdtemp(), "cp")
subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-DincludeScope=compile",
                "-Dmdep.outputFile=" + cpfile], check=True, stdout=subprocess.DEVNULL)
cp = [target + "/classes"] + [p for p in open(cpfile).read().strip().split(":") if not p.endswith(".aar")]
sources = sorted(glob.glob("src/main/java/**/*.java", recursive=True))
generated = sorted(glob.glob(target + "/generated-sources/r/**/*.java", recursive=True))
generated += sorted(glob.glob("stubs/*/src/main/java/**/*.java", recursive=True))  # the stand-ins in stubs/
generated = [g for g in generated if not g.startswith("stubs/fundserver/")]  # test sources
out = tempfile.mkdtemp()
left_out = set()
while True:
    args = os.path.join(out, "files")
    with open(args, "w") as f:
        f.write("\n".join([s for s in sources if s not in left_out] + generated))
    r = subprocess.run(["javac", "-d", out, "-cp", ":".join(cp), "-encoding", "UTF-8", "--release", "8",
                        "-Xmaxerrs", "100000", "-proc:none", "-nowarn", "-implicit:none", "@" + args],
                       capture_output=True, text=True)
    bad = set(re.findall(r"^(src/main/java/\S+\.java):\d+: error:", r.stderr, re.M))
    if not bad:
        if r.returncode:
            sys.exit(r.stderr)
        break
    left_out |= bad
lines = "".join("            <exclude>%s</exclude>\n" % s[len("src/main/java/"):] for s in sorted(left_out))
pom = open("pom.xml").read()
pom = re.sub(r"(<excludes>\n).*?(\s*</excludes>)", lambda m: m.group(1) + lines.rstrip("\n") + m.group(2),
             pom, flags=re.S)
open("pom.xml", "w").write(pom)
print("compiled %d, left out %d" % (len(sources) - len(left_out), len(left_out)))
