#!/usr/bin/env python3
"""Resolve Android/Gradle-published dependencies into a flat, Maven-safe list.

Why: androidx/Compose POMs are not usable by Maven's own resolver: they pin
hard version ranges ([2.6.1,2.6.1]) that conflict, they reference AARs
without <type>aar</type> (Maven then asks for a .jar that does not exist),
and Kotlin-multiplatform roots (androidx.compose.ui:ui) only redirect to the
real -android artifact through Gradle module metadata (.module files).

This tool reads the .module files (as Gradle does; falls back to the .pom
when a library has none), picks the Android/JVM runtime variant, takes the
highest requested version of each module, and rewrites the block between
   <!-- BEGIN android-deps -->  and  <!-- END android-deps -->
in pom.xml with one <dependency> per artifact, each with *:* exclusions so
Maven never reads the broken transitive metadata.  Plain JARs without
Gradle metadata (junit, hamcrest, guava's listenablefuture...) are written
without exclusions: Maven resolves their own (ordinary) dependencies.

Usage:  python3 tools/android-deps.py [android-deps.txt] [pom.xml]
Roots file: lines "<scope> group:artifact:version" (scope compile|test).
All metadata is downloaded with mvn (dependency:resolve on a temporary
POM), so it goes through the normal Maven repository/proxy and ~/.m2.
Run it only when the roots change; the build itself just runs mvn.
"""
import json, os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET
from collections import defaultdict

MVN = os.environ.get("MVN", "mvn")
DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"
# never wanted on an Android/JVM class path (empty or common-only artifacts)
GLOBAL_EXCLUDES = {
    ("org.jetbrains.kotlin", "kotlin-stdlib-common"),
    ("org.jetbrains.kotlin", "kotlin-test-common"),
    ("org.jetbrains.kotlin", "kotlin-test-annotations-common"),
}
GRADLE_MARKER = "published-with-gradle-metadata"
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    """Version ordering close to Gradle's: numbers numerically,
    alpha < beta < rc < (release); unknown qualifiers sort before release."""
    parts = re.split(r"[.\-+_]", v)
    key = []
    for p in parts:
        m = re.match(r"^(\d+)$", p)
        if m:
            key.append((3, int(p), ""))
            continue
        m = re.match(r"^([a-zA-Z]+)(\d*)$", p)
        if m:
            q = m.group(1).lower()
            rank = {"dev": 0, "alpha": 1, "a": 1, "beta": 2, "b": 2, "milestone": 2,
                    "m": 2, "rc": 2.5, "cr": 2.5, "snapshot": 2.7}.get(q, 2.9)
            if q in ("final", "ga", "release"):
                rank = 3
            key.append((rank, int(m.group(2) or 0), q))
        else:
            key.append((2.9, 0, p))
    # "1.0" == "1.0.0": pad with release zeros
    while len(key) < 6:
        key.append((3, 0, ""))
    return key


def vmax(vs):
    return max(vs, key=vkey)


def local_repo():
    r = os.environ.get("MAVEN_REPO_LOCAL")
    if r:
        return r
    out = subprocess.run([MVN, "-q", "-B", "-Dstyle.color=never", "help:evaluate",
                          "-Dexpression=settings.localRepository", "-DforceStdout"],
                         capture_output=True, text=True, cwd=tempfile.gettempdir())
    r = re.sub(r"\x1b\[[0-9;]*m", "", out.stdout).strip()
    r = r.splitlines()[-1].strip() if r else ""
    return r or os.path.expanduser("~/.m2/repository")


REPO = None


def path_of(g, a, v, ext, classifier=None):
    name = f"{a}-{v}" + (f"-{classifier}" if classifier else "") + f".{ext}"
    return os.path.join(REPO, *g.split("."), a, v, name)


def mvn_fetch(coords, ext):
    """Download <a>-<v>.<ext> for each (g,a,v) that is not in the local repo yet."""
    todo = sorted({c for c in coords if not os.path.exists(path_of(*c, ext))})
    if not todo:
        return
    sys.stderr.write(f"  fetching {len(todo)} .{ext} file(s) with mvn\n")
    with tempfile.TemporaryDirectory() as d:
        deps = "".join(
            f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            f"<type>{ext}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
            f"</exclusion></exclusions></dependency>" for g, a, v in todo)
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    "<groupId>tmp</groupId><artifactId>android-deps-fetch</artifactId><version>0</version>"
                    f"<dependencies>{deps}</dependencies></project>")
        cmd = [MVN, "-q", "-B", "-Dstyle.color=never", "-f", os.path.join(d, "pom.xml"), f"{DEP_PLUGIN}:resolve"]
        if os.environ.get("MAVEN_REPO_LOCAL"):
            cmd.append("-Dmaven.repo.local=" + REPO)
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout[-4000:] + r.stderr[-2000:])
            missing = [c for c in todo if not os.path.exists(path_of(*c, ext))]
            raise SystemExit(f"mvn could not download: {missing}")


class Node:
    def __init__(self):
        self.deps = []          # [(g, a, version)]
        self.constraints = []   # [(g, a, version)]
        self.artifact = None    # (ext, classifier) or None
        self.leaf = False       # plain Maven jar: let Maven resolve its deps
        self.source = ""


def dep_version(vobj):
    if not isinstance(vobj, str):
        vobj = vobj.get("strictly") or vobj.get("requires") or vobj.get("prefers")
    # a range such as "[1.0.0, 1.3.99]": take its lower bound, which the repository serves
    m = re.match(r"^[\[(]([^,\])]*),", vobj or "")
    return m.group(1).strip() if m and m.group(1).strip() else vobj


def pick_variant(variants):
    def score(v):
        at = v.get("attributes", {})
        if at.get("org.gradle.category") != "library":
            return None
        usage = at.get("org.gradle.usage")
        if usage not in ("java-runtime", "java-api"):
            return None
        plat = at.get("org.jetbrains.kotlin.platform.type")
        if plat not in (None, "androidJvm", "jvm"):
            return None
        env = at.get("org.gradle.jvm.environment")
        return (usage == "java-runtime",
                {"androidJvm": 2, "jvm": 1}.get(plat, 0),
                {"android": 2, "standard-jvm": 1}.get(env, 0))
    scored = [(score(v), i, v) for i, v in enumerate(variants)]
    scored = [s for s in scored if s[0] is not None]
    if not scored:
        return None
    return max(scored, key=lambda s: (s[0], -s[1]))[2]


def parse_module(g, a, v):
    with open(path_of(g, a, v, "module")) as f:
        d = json.load(f)
    n = Node()
    n.source = "module"
    var = pick_variant(d.get("variants", []))
    if var is None:
        raise SystemExit(f"{g}:{a}:{v}: no JVM/Android runtime variant in .module")
    if "available-at" in var:
        at = var["available-at"]
        n.deps.append((at["group"], at["module"], at["version"]))
        return n
    for dep in var.get("dependencies", []):
        if dep.get("attributes", {}).get("org.gradle.category") in ("platform", "enforced-platform"):
            continue
        ver = dep_version(dep.get("version", {}))
        if ver:
            n.deps.append((dep["group"], dep["module"], ver))
    for c in var.get("dependencyConstraints", []):
        ver = dep_version(c.get("version", {}))
        if ver:
            n.constraints.append((c["group"], c["module"], ver))
    files = var.get("files", [])
    if files:
        url = files[0]["url"]
        ext = url.rsplit(".", 1)[1]
        base = url[: -len(ext) - 1]
        prefix = f"{a}-{v}"
        classifier = base[len(prefix) + 1:] if base.startswith(prefix + "-") else None
        n.artifact = (ext, classifier)
    return n


def parse_pom(g, a, v):
    root = ET.parse(path_of(g, a, v, "pom")).getroot()
    t = lambda e, tag: (e.findtext(NS + tag) or "").strip()
    props = {"project.version": v, "version": v, "project.groupId": g}
    pe = root.find(NS + "properties")
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
    n = Node()
    n.source = "pom"
    packaging = t(root, "packaging") or "jar"
    if packaging == "pom":
        n.artifact = None
    elif packaging == "aar":
        n.artifact = ("aar", None)
    else:
        n.artifact = ("jar", None)
        n.leaf = True       # ordinary Maven jar: Maven resolves the rest
        return n
    deps = root.find(NS + "dependencies")
    for dep in (deps if deps is not None else []):
        scope = t(dep, "scope") or "compile"
        if scope not in ("compile", "runtime") or t(dep, "optional") == "true":
            continue
        ver = sub(t(dep, "version"))
        m = re.match(r"^\[([^,\]]+)(,\1)?\]$", ver)
        if m:
            ver = m.group(1)
        ver = dep_version(ver)
        if not ver or "${" in ver or ver[0] in "[(":
            sys.stderr.write(f"  WARN {g}:{a}:{v}: cannot read version of {t(dep,'groupId')}:{t(dep,'artifactId')} ({ver!r}); skipped\n")
            continue
        n.deps.append((sub(t(dep, "groupId")), sub(t(dep, "artifactId")), ver))
    return n


NODES = {}


def load(keys):
    keys = [k for k in keys if k not in NODES]
    if not keys:
        return
    mvn_fetch(keys, "pom")
    with_module = []
    for k in keys:
        with open(path_of(*k, "pom"), errors="replace") as f:
            if GRADLE_MARKER in f.read():
                with_module.append(k)
    mvn_fetch(with_module, "module")
    for k in keys:
        NODES[k] = parse_module(*k) if k in with_module else parse_pom(*k)


def resolve(roots):
    """roots: [(scope, g, a, v)] -> (selected {ga: v}, visit order)"""
    selected = {}
    for it in range(30):
        reqs = defaultdict(list)
        cons = defaultdict(list)
        for _, g, a, v in roots:
            reqs[(g, a)].append(v)
        visited = []
        seen = set()
        level = [(g, a) for _, g, a, _ in roots]
        while level:
            level = [ga for ga in dict.fromkeys(level) if ga not in seen and ga not in GLOBAL_EXCLUDES]
            for ga in level:
                seen.add(ga)
            cur = [(ga, selected.get(ga) or vmax(reqs[ga])) for ga in level]
            load([(g, a, v) for (g, a), v in cur])
            nxt = []
            for (g, a), v in cur:
                visited.append((g, a))
                n = NODES[(g, a, v)]
                for dg, da, dv in n.deps:
                    reqs[(dg, da)].append(dv)
                    nxt.append((dg, da))
                for cg, ca, cv in n.constraints:
                    cons[(cg, ca)].append(cv)
            level = nxt
        new = {ga: vmax(reqs[ga] + cons.get(ga, [])) for ga in visited}
        if new == selected:
            return selected, visited
        selected = new
    raise SystemExit("version resolution did not converge")


def closure(starts, selected):
    out, stack = set(), list(starts)
    while stack:
        ga = stack.pop()
        if ga in out or ga in GLOBAL_EXCLUDES:
            continue
        out.add(ga)
        stack.extend((g, a) for g, a, _ in NODES[(*ga, selected[ga])].deps)
    return out


def main():
    global REPO
    roots_file = sys.argv[1] if len(sys.argv) > 1 else "android-deps.txt"
    pom_file = sys.argv[2] if len(sys.argv) > 2 else "pom.xml"
    roots = []
    for line in open(roots_file):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        scope, coord = line.split()
        g, a, v = coord.split(":")
        roots.append((scope, g, a, v))
    REPO = local_repo()
    sys.stderr.write(f"local repository: {REPO}\n")
    selected, visited = resolve(roots)
    main_set = closure([(g, a) for s, g, a, _ in roots if s == "compile"], selected)
    lines = []
    for ga in sorted(set(visited)):
        v = selected[ga]
        n = NODES[(*ga, v)]
        if n.artifact is None:
            continue
        ext, classifier = n.artifact
        scope = "compile" if ga in main_set else "test"
        xml = (f"<dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>"
               f"<version>{v}</version>")
        if ext != "jar":
            xml += f"<type>{ext}</type>"
        if classifier:
            xml += f"<classifier>{classifier}</classifier>"
        if scope != "compile":
            xml += f"<scope>{scope}</scope>"
        if not n.leaf:
            xml += "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
        xml += "</dependency>"
        lines.append(xml)
    pom = open(pom_file).read()
    m = re.search(r"([ \t]*)<!-- BEGIN android-deps[^>]*-->.*?<!-- END android-deps -->", pom, re.S)
    if not m:
        raise SystemExit(f"{pom_file}: no <!-- BEGIN android-deps --> ... <!-- END android-deps --> block")
    # leave out what the pom already declares by hand (e.g. junit)
    outside = pom[: m.start()] + pom[m.end():]
    declared = set(re.findall(r"<dependency>\s*<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>", outside))
    lines = [l for l in lines
             if tuple(re.search(r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId>", l).groups()) not in declared]
    ind = m.group(1)
    block = (f"{ind}<!-- BEGIN android-deps: generated by tools/android-deps.py from {os.path.basename(roots_file)}; do not edit -->\n"
             + "".join(f"{ind}{l}\n" for l in lines) + f"{ind}<!-- END android-deps -->")
    pom = pom[: m.start()] + block + pom[m.end():]
    with open(pom_file, "w") as f:
        f.write(pom)
    naar = sum(1 for l in lines if "<type>aar</type>" in l)
    sys.stderr.write(f"wrote {len(lines)} dependencies ({naar} AARs) into {pom_file}\n")


if __name__ == "__main__":
    main()
