#!/usr/bin/env python3
"""Make the res/ folders of AARs digestible for aapt v1 (called by build-tools/aapt.py).

For each AAR: unzip res/ into OUT/<name>/res, rewrite what aapt v1 (with the API 29
framework-res.apk) rejects, and print "<dir> <package>" (the package for --extra-packages).
  - <macro> (Material >= 1.9): inlined where used, then dropped;
  - android: attributes the framework-res does not define (lStar, ...): dropped;
  - <attr format=".." name="android:x"/> in styleables: format dropped;
  - <id name=".."/>: written as <item type="id" name=".."/>;
  - qualifier folders above -v29: dropped;
  - "@id/x" outside values/: "@+id/x" (aapt v1 wants ids declared before use);
  - <dimen>30%</dimen>: an item of type dimen with format fraction.
usage: aar_res_prep.py FRAMEWORK_RES_APK OUT_DIR AAR...
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile


def framework_attrs(apk):
    out = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def inline_macros(s, macros):
    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    for _ in range(3):
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
    return s


def fix_values(s, fw, macros):
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', s)
    s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    return s


def fix_any(s, fw):
    s = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in fw else '', s)
    s = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in fw else '', s)
    s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw else '', s)
    return s


def prep(aar, dst, fw):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None
        shutil.rmtree(dst, ignore_errors=True)
        for n in names:
            d = n.split('/')[1]
            m = re.search(r'-v(\d+)(?:-|$)', d)
            if m and int(m.group(1)) > 29:
                continue
            p = os.path.join(dst, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, 'wb') as fh:
                fh.write(z.read(n))
        pkg = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
    res = os.path.join(dst, 'res')
    macros = {}
    for dp, _, fs in os.walk(res):
        for f in fs:
            if f.endswith('.xml'):
                s = open(os.path.join(dp, f), encoding='utf-8').read()
                macros.update((m.group(1), m.group(2).strip())
                              for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s))
    for dp, _, fs in os.walk(res):
        values = os.path.basename(dp).startswith('values')
        for f in fs:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dp, f)
            s = open(p, encoding='utf-8').read()
            t = inline_macros(s, macros)
            t = fix_any(fix_values(t, fw, macros) if values else re.sub(r'"@id/', '"@+id/', t), fw)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)
    return res, pkg


def main():
    apk, out = sys.argv[1], sys.argv[2]
    fw = framework_attrs(apk)
    for aar in sys.argv[3:]:
        r = prep(aar, os.path.join(out, os.path.basename(aar)[:-4]), fw)
        if r:
            print('%s %s' % r)


if __name__ == '__main__':
    main()
