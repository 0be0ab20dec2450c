#!/usr/bin/perl
# Rewrites the libraries' resource files (given as arguments) into a form Debian's aapt reads:
# macros are inlined and dropped, android:lStar dropped, <id/> written as <item type="id"/>,
# format dropped from android: attrs, an attr repeated in one declare-styleable dropped, and
# forward @id references in layouts written as @+id.
use strict; use warnings;
local $/;
my %macro;
my %text;
for my $f (@ARGV) {
  open my $h, '<', $f or die "$f: $!"; $text{$f} = <$h>; close $h;
  while ($text{$f} =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs) { $macro{$1} = $2; }
}
for my $f (@ARGV) {
  my $s = $text{$f};
  for (1 .. 3) { $s =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge; }
  $s =~ s/<macro\b[^>]*>.*?<\/macro>//gs;
  $s =~ s/\s+android:lStar="[^"]*"//g;
  $s =~ s/<item name="android:lStar">[^<]*<\/item>//g;
  $s =~ s/<attr name="android:lStar"[^>]*\/>//g;
  $s =~ s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
  $s =~ s{<attr\b([^>]*)>}{ my $a = $1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; "<attr$a>" }ge;
  $s =~ s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
    my ($o, $b, $c) = ($1, $2, $3); my %seen;
    $b =~ s{<attr\b[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)}{ $seen{$1}++ ? "" : $& }gse;
    "$o$b$c" }gse;
  $s =~ s{<dimen name="([^"]+)">([\d.]+%)</dimen>}{<item type="dimen" name="$1" format="fraction">$2</item>}g;
  $s =~ s/="\@id\//="\@+id\//g if $f =~ m{/layout[^/]*/};
  if ($s ne $text{$f}) { open my $h, '>', $f or die; print $h $s; close $h; }
}
