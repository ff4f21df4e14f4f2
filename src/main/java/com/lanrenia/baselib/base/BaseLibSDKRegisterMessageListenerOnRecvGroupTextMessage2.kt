package com.lanrenia.baselib.base
