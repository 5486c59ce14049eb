#!/usr/bin/python3
"""Writes the files of the stand-in data file server into stubs/files/XGBZ/ (served by
stubs/start.sh at http://127.0.0.1:8088/XGBZ/), made with make_data.py so they fit the
bundled data (all integers little-endian):

BZLoad.TXT     download index (MainActivity.11 Get_Infm_from_Index_File_Mem): one "B" line
               <name>.TXT (<8-digit size>) [<first>-<last>] naming the quote pack for data
               ending on make_data.END, then after "---": "=" Kill_Type, "(3)" the free
               downloads of a user not logged in, CODE/XGSZ/BK/CQ versions (CQ also names the
               ex-rights add-file up to "]"), T(style) and TM(release time).
BZN1D<mmdd>.txt  quote pack (make_data.make_pack layout): the same stocks and indexes,
               NEW_DAYS weekdays after make_data.END, 999999 last (the download's end mark).
SJ2014T2018.txt, SJ2000T2013.txt, SJ1990T1999.txt  history packs, HIST_DAYS weekdays each
               from the first date given below, for the codes listed then.
BZCODE2.TXT, bklib.txt, BZCQ.TXT  the bundled bzcode2, bklib, bzcq1 with version NEWER.
CQADD1.TXT     ex-rights add text (MainActivity.12 Read_CQAdd_File_and_Add_to_Big_CQ_Biao):
               "/code,name,yyyymmdd, bonus shares, cash;" per event (per 10 shares); a record
               starts at a "/" whose next "/" is 16 or more bytes on, so a last "/" closes it.
SJ/pm66.txt    a copy of the bundled screen layout src/main/res/raw/pm66.

Run from anywhere: /usr/bin/python3 tools/make_stub_files.py
"""
import datetime
import os
import shutil
import struct

import make_data as md

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
OUT = os.path.join(ROOT, "stubs/files/XGBZ")
NEWER = 20261106
NEW_DAYS = 5
HIST_DAYS = 5
INDEX_CODES = [i[0] for i in md.INDEXES]
ALL_CODES = sorted([s[0] for s in md.STOCKS] + INDEX_CODES)   # 999999 last
HISTORY = {   # file: first day, codes listed then
    "SJ2014T2018.txt": (datetime.date(2014, 1, 2), [c for c in ALL_CODES if c not in (2747, 688001, 688981)]),
    "SJ2000T2013.txt": (datetime.date(2000, 1, 4), [1, 600000, 399001, 999999]),
    "SJ1990T1999.txt": (datetime.date(1990, 12, 19), [999999]),
}
CQ_ADD = [(300001, "特锐德", datetime.date(2026, 11, 4), 0, 1.5),
          (600000, "浦发银行", datetime.date(2026, 11, 5), 0, 2.3)]


def weekdays_from(first, n):
    days, d = [], first
    while len(days) < n:
        if d.weekday() < 5:
            days.append(d)
        d += datetime.timedelta(days=1)
    return days


def pack(codes, days, keep):
    """A data pack of the last `keep` of `days` for `codes`."""
    out = struct.pack("<3i", len(codes), 0, 0)
    for code in codes:
        ints = md.day_records(code, days)
        ints = ints[-keep * (7 if code in INDEX_CODES else 5):]
        out += struct.pack("<I", code << 12 | (len(ints) + 1)) + struct.pack("<%di" % len(ints), *ints)
    return out


def with_version(make):
    old, md.VERSION = md.VERSION, NEWER
    try:
        return make()
    finally:
        md.VERSION = old


def main():
    files = {}
    new = weekdays_from(md.END + datetime.timedelta(days=1), NEW_DAYS)
    quote = "BZN1D%02d%02d" % (new[-1].month, new[-1].day)
    files[quote + ".txt"] = pack(ALL_CODES, md.weekdays() + new, NEW_DAYS)
    for name, (first, codes) in HISTORY.items():
        files[name] = pack(codes, weekdays_from(first, HIST_DAYS), HIST_DAYS)
    files["BZCODE2.TXT"] = with_version(md.make_bzcode2)
    files["bklib.txt"] = with_version(md.make_bklib)
    files["BZCQ.TXT"] = with_version(md.make_bzcq1)
    files["CQADD1.TXT"] = "".join("/%06d,%s,%s, %s, %s;\r\n" % (c, n, md.ymd(d), v1, v2)
                                  for c, n, d, v1, v2 in CQ_ADD).encode("gbk") + b"/\r\n\r\n"
    files["BZLoad.TXT"] = ("XGBZ\r\n%s.TXT (%08d) [%d-%d]\r\n---=0 (3) CODE=%d XGSZ=%d BK=%d "
                           "CQ=%d,CQADD1.TXT] T(0) TM(16:30)\r\n"
                           % (quote, len(files[quote + ".txt"]), md.ymd(md.END), md.ymd(new[-1]),
                              NEWER, NEWER, NEWER, NEWER)).encode()
    os.makedirs(os.path.join(OUT, "SJ"), exist_ok=True)
    for name, data in files.items():
        with open(os.path.join(OUT, name), "wb") as f:
            f.write(data)
    shutil.copyfile(os.path.join(ROOT, "src/main/res/raw/pm66"), os.path.join(OUT, "SJ/pm66.txt"))


if __name__ == "__main__":
    main()
