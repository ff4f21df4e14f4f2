/*
 * Measures and clears the app's internal cache directory, and the external one when it exists, by
 * walking their trees recursively. getAppCacheSize sums file lengths through getFolderSize, and
 * clearAppCache removes files through deleteFilesInDir. formatSize turns a byte total into a B, KB
 * or MB label.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import java.io.File

object AppCacheManager {

    /**
     * 获取APP缓存总大小（字节）
     */
    fun getAppCacheSize(context: Context): Long {
        var size = 0L
        // 1. 内部缓存文件夹
        val internalCacheDir = context.cacheDir
        size += getFolderSize(internalCacheDir)
        // 2. 外部缓存文件夹（可能不可用）
        val externalCacheDir = context.externalCacheDir
        // externalCacheDir is null when external storage is unavailable, so in that case only the
        // internal total is counted.
        if (null != externalCacheDir){
            size += getFolderSize(externalCacheDir)
            }
        return size
    }

    /**
     * 清除APP所有缓存
     */
    fun clearAppCache(context: Context): Boolean {
        return try {
            // 清空内部缓存
            deleteFilesInDir(context.cacheDir)
            // 清空外部缓存
            val externalCacheDir = context.externalCacheDir
            if (null != externalCacheDir){
                deleteFilesInDir(externalCacheDir)
                }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 递归计算文件夹大小
     */
    private fun getFolderSize(file: File): Long {
        var size = 0L
        if (file.exists()) {
            if (file.isDirectory) {
                // listFiles returns null for a directory that cannot be read, and such a folder
                // adds 0 to the total.
                val children = file.listFiles()
                if (children != null)
                    for (child in children) {
                        size += getFolderSize(child)
                    }
            } else {
                size += file.length()
            }
        }
        return size
    }

    /**
     * 删除文件夹下所有文件
     */
    private fun deleteFilesInDir(dir: File) {
        if (dir.exists() && dir.isDirectory) {
            val files = dir.listFiles() ?: return
            for (file in files) {
                // Subdirectories are recursed into and emptied of files, but the directory entries
                // themselves stay in place.
                if (file.isDirectory) {
                    deleteFilesInDir(file)
                } else {
                    file.delete()
                }
            }
        }
    }

    /**
     * 格式化大小展示（KB/MB）
     */
    fun formatSize(byteSize: Long): String {
        return when {
            byteSize < 1024 -> "$byteSize B"
            // Example: 1536 bytes is below 1048576, so it prints 1536 / 1024.0 as "1.50 KB", while
            // 1023 bytes prints "1023 B".
            byteSize < 1024 * 1024 -> String.format("%.2f KB", byteSize / 1024.0)
            else -> String.format("%.2f MB", byteSize / (1024.0 * 1024.0))
        }
    }
}
