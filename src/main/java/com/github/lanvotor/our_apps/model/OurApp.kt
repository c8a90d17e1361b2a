package com.github.lanvotor.our_apps.model

/** One of the maker's other apps, as the exit dialog's "our apps" row would list it; no list is loaded here. */
class OurApp
