#!/usr/bin/env python3
"""Points class files built against the old support library at AndroidX, as Android's jetifier does
for SmartRefreshLayout's AARs: rewrites the class names in each class file's constant pool.
Usage: jetify.py DIR (every .class below DIR is rewritten in place)."""
import os, struct, sys

MAP = {
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/': 'androidx/core/view/',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v4/content/': 'androidx/core/content/',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
}
SIZES = {7: 2, 8: 2, 3: 4, 4: 4, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(text):
    for old, new in MAP.items():
        text = text.replace(old.encode(), new.encode())
    return text


def jetify(path):
    data = open(path, 'rb').read()
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            new = rename(text)
            changed |= new != text
            out.append(bytes([1]) + struct.pack('>H', len(new)) + new)
            pos += 3 + length
            i += 1
        elif tag in (5, 6):
            out.append(data[pos:pos + 9])
            pos += 9
            i += 2
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
            i += 1
    if changed:
        out.append(data[pos:])
        open(path, 'wb').write(b''.join(out))


for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        if name.endswith('.class'):
            jetify(os.path.join(root, name))
