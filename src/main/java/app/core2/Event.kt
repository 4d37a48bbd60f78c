/*
 * Event pairs a fixed integer code with an optional payload that can be replaced after
 * construction, and it is the only type EventBus hands to its callbacks. The companion only names
 * code values as constants, grouped in blocks from 100 to 130 with some numbers skipped, such as
 * 106 and 108 to 110.
 */
package app.core2

class Event(val code: Int, var data: Any? = null) {
    companion object {

        const val CODE_127 = 127
        const val CODE_128 = 128
        const val CODE_129 = 129
        const val CODE_130 = 130

        const val CODE_100 = 100
        const val CODE_101 = 101
        const val CODE_102 = 102
        const val CODE_103 = 103
        const val CODE_104 = 104
        const val CODE_105 = 105
        const val CODE_107 = 107

        const val CODE_111 = 111
        const val CODE_112 = 112
        const val CODE_113 = 113
        const val CODE_114 = 114
        const val CODE_115 = 115
        const val CODE_116 = 116
        const val CODE_117 = 117
        const val CODE_118 = 118
        const val CODE_119 = 119
        const val CODE_120 = 120
        const val CODE_121 = 121
        const val CODE_122 = 122
        const val CODE_123 = 123
        const val CODE_124 = 124
        const val CODE_125 = 125
        const val CODE_126 = 126

    }



}
