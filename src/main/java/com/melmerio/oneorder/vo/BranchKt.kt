package com.melmerio.oneorder.vo
