package com.lanrenia.baselib.widget

/** 申请权限时交给 XXPermissions.description 的说明(文字由 PermissionConverter 按权限给出) */
class PermissionDescription
