"""Writes R.java for the app (com.britevan) and for each AAR's package, with the ids aapt2 gave."""
import os
import re
import sys
import xml.etree.ElementTree as ET

target = sys.argv[1]
linked = {}
for line in open(os.path.join(target, "R.txt")):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    linked[(rtype, name)] = (kind, value)


def write(package, keys):
    by_type = {}
    for rtype, name in sorted(keys):
        if (rtype, name) in linked:
            by_type.setdefault(rtype, []).append(name)
    out = ["package %s;" % package, "", "public final class R {"]
    for rtype, names in by_type.items():
        out.append("  public static final class %s {" % rtype)
        for name in names:
            kind, value = linked[(rtype, name)]
            if kind == "int[]":
                out.append("    public static final int[] %s = %s;" % (name, value))
            else:
                out.append("    public static final int %s = %s;" % (name, value))
        out.append("  }")
    out.append("}")
    folder = os.path.join(target, "generated-sources", "r", *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("\n".join(out) + "\n")


write("com.britevan", linked.keys())
packages = {}
for name in os.listdir(os.path.join(target, "aar")):
    folder = os.path.join(target, "aar", name)
    rtxt = os.path.join(folder, "R.txt")
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    package = ET.parse(os.path.join(folder, "AndroidManifest.xml")).getroot().get("package")
    keys = packages.setdefault(package, set())
    for line in open(rtxt):
        parts = line.split(" ")
        if len(parts) >= 3:
            keys.add((parts[1], parts[2]))
for package, keys in packages.items():
    if package != "com.britevan":
        write(package, keys)
