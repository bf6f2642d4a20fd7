package com.melmerio.oneorder.vo.ticketing
