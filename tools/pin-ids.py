#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource that src/main/res defines and that an id
class of the code (the *Ids, *Resources classes) names with a number, so that aapt gives it that number.
Run it after adding resources:  python3 tools/pin-ids.py   (prints names with two numbers, if any)."""
import glob, os, re, sys

# type 0x01 (anim in the id classes) is left out: aapt v1 gives type 1 to attr and stops on any other pin there
TYPES = {0x06: 'color', 0x08: 'drawable', 0x0a: 'id', 0x0d: 'layout', 0x13: 'raw', 0x14: 'string'}
root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
ids, clashes = {}, set()
for path in glob.glob(f'{root}/src/main/java/**/*.java', recursive=True):
    for name, value in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(path, encoding='utf-8').read()):
        value = int(value, 0)
        kind = TYPES.get((value >> 16) & 0xff)
        if value >> 24 != 0x7f or kind is None:
            continue
        if ids.setdefault((kind, name), value) != value:
            clashes.add((kind, name))

res = f'{root}/src/main/res'
defined = set()
for path in glob.glob(f'{res}/*/*'):
    folder, file = path.split('/')[-2:]
    kind = folder.split('-')[0]
    if kind == 'values':
        if file == 'public.xml':
            continue
        text = open(path, encoding='utf-8').read()
        for tag, attrs in re.findall(r'<(\w+)\s([^>]*)>', text):
            name = re.search(r'name="([^"]+)"', attrs)
            if not name:
                continue
            typed = re.search(r'type="([^"]+)"', attrs)
            defined.add((typed.group(1) if tag == 'item' and typed else tag, name.group(1)))
    else:
        defined.add((kind, file.split('.')[0]))
        if file.endswith('.xml'):
            defined.update(('id', n) for n in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()))

pins = sorted((ids[k], k) for k in defined if k in ids and k not in clashes)
with open(f'{res}/values/public.xml', 'w') as out:
    out.write('<resources>\n  <!-- written by tools/pin-ids.py: the numbers that the id classes of the code give these resources -->\n')
    for value, (kind, name) in pins:
        out.write(f'  <public type="{kind}" name="{name}" id="0x{value:08x}"/>\n')
    out.write('</resources>\n')
for kind, name in sorted(clashes):
    print(f'two numbers for {kind}/{name}: left unpinned', file=sys.stderr)
