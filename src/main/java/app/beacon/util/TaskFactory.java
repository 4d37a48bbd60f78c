package app.beacon.util;

public abstract class TaskFactory 
{
    /* Factory singleton.  */
    public static TaskFactory instance = new DefaultTaskFactory();

    /**
     * 获取当前任务管理器的单件工厂实例 Returns an instance TaskFactory.
     */
    public static TaskFactory getInstance() 
    {
        // Returns the shared factory; the field is public, so callers may replace it.
        return instance;
    }

    public abstract Task createTask(TaskSpec.Kind kind);
}
