/*
 * Fixed-capacity circular buffer of ints that overwrites its oldest value once full and keeps a
 * running sum of the stored values. add writes at head and advances it with wrap-around, while
 * count records how many adds happened. size and get use count and head to map logical indexes,
 * oldest first, onto array slots.
 */
package app.beacon.util;

import java.util.Arrays;

public class IntRingBuffer 
{
    public int sum = 0;
    public int head = 0;
    public int count = 0;
    public int capacity;
    public int[] values;
    
    /** 创建一个循环队列
     * @param capacity 循环队列容量
     */
    public IntRingBuffer(int capacity) 
    {
        if (capacity <= 0) 
        {
            throw new IllegalArgumentException("cacheSize max > 0.");
        }
        this.capacity = capacity;
        values = new int[capacity];
        // Zero-filling matters for the running sum: until the buffer is full, add subtracts the
        // untouched slot value 0.
        clear();
    }
    
    /**
     * 清空
     */
    public void clear() 
    {
        head = 0;
        count = 0;
        sum = 0;
        Arrays.fill(values, 0);
    }
    
    /**
     * 向队列中添加一个数
     * @param value 需要添加的数字
     */
    public void add(int value) 
    {
        // 添加一个新值需要减去原有值，计算出新增值和原有值的差
        sum = sum - values[head] + value;
        // 在当前head位置放入值
        values[head] = value;
        head++;
        // 如果head超过容量范围，则重置为0（相当于需要查找的index均没变（都为数组中的索引），但是数组中存的值变了）
        if (head == capacity)
        {
            head = 0;
        }
        // 保证count不溢出
        if (count < Integer.MAX_VALUE)
        {
            // count keeps growing past capacity, so it counts adds rather than stored values;
            // size() caps it at capacity.
            count++;
        }
    }

    /** 获取队列容量
     * @return 队列容量
     */
    public int getCapacity() {
        return capacity;
    }

    /** 计算在环形缓冲数组的位置
     * @param index 实际位置                 
     * @return 在环形缓冲数组中的位置
     */
    public final int toRingIndex(int index) 
    {
        // Before wrapping, index equals the slot; after that, the oldest value sits at head. With
        // capacity 3 and adds 1,2,3,4, values is [4,2,3] and head is 1, so get(0) reads slot 1 and
        // returns 2.
        return count < capacity ? index : (head + index + capacity) % capacity;
    }
    
    /** 当前队列中数字的个数
     * @return 当前队列中数字的个数
     */
    public int size() {
        return count >= capacity ? capacity : count;
    }
    
    /** 获取index位置处的值
     * @param index 待获取值的位置
     * @return index位置上的值
     */
    public int get(int index) {
        if (index < 0 || index >= size()) {
            throw new ArrayIndexOutOfBoundsException("cache max size is " + capacity + ","
                    + "current size is " + size() + ",index is " + index);
        }
        return (int) values[toRingIndex(index)];
    }
}
